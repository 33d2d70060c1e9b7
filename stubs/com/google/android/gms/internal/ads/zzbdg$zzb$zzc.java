// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzb. */
public abstract class zzbdg$zzb$zzc extends zzgzp<zzbdg$zzb, zzbdg$zzb$zzc> {

    protected zzbdg$zzb$zzc(zzbdg$zzb defaultInstance) {
        super(defaultInstance);
    }
}
