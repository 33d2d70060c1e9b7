// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzar. */
public abstract class zzbdg$zzar$zza extends zzgzp<zzbdg$zzar, zzbdg$zzar$zza> {

    protected zzbdg$zzar$zza(zzbdg$zzar defaultInstance) {
        super(defaultInstance);
    }
}
