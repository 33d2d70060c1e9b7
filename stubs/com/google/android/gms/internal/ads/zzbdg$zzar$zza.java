// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzar. */
public abstract class zzbdg$zzar$zza extends zzgzp<zzbdg$zzar, zzbdg$zzar$zza> {

    protected zzbdg$zzar$zza(zzbdg$zzar defaultInstance) {
        super(defaultInstance);
    }
}
