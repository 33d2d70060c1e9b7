// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzo. */
public abstract class zzbdg$zzo$zza extends zzgzp<zzbdg$zzo, zzbdg$zzo$zza> {

    protected zzbdg$zzo$zza(zzbdg$zzo defaultInstance) {
        super(defaultInstance);
    }
}
