// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzab. */
public abstract class zzbdg$zzab$zza extends zzgzp<zzbdg$zzab, zzbdg$zzab$zza> {

    protected zzbdg$zzab$zza(zzbdg$zzab defaultInstance) {
        super(defaultInstance);
    }
}
