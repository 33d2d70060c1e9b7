// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zza. */
public abstract class zzbdg$zza$zzb extends zzgzp<zzbdg$zza, zzbdg$zza$zzb> {

    protected zzbdg$zza$zzb(zzbdg$zza defaultInstance) {
        super(defaultInstance);
    }
}
