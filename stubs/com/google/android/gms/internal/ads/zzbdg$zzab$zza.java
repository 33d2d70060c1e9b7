// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzab. */
public abstract class zzbdg$zzab$zza extends zzgzp<zzbdg$zzab, zzbdg$zzab$zza> {

    protected zzbdg$zzab$zza(zzbdg$zzab defaultInstance) {
        super(defaultInstance);
    }
}
