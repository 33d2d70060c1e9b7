// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzm. */
public abstract class zzbdg$zzm$zza extends zzgzp<zzbdg$zzm, zzbdg$zzm$zza> {

    protected zzbdg$zzm$zza(zzbdg$zzm defaultInstance) {
        super(defaultInstance);
    }
}
