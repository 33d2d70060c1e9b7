// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzm. */
public abstract class zzbdg$zzm$zza extends zzgzp<zzbdg$zzm, zzbdg$zzm$zza> {

    protected zzbdg$zzm$zza(zzbdg$zzm defaultInstance) {
        super(defaultInstance);
    }
}
