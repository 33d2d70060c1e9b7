// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzbl. */
public abstract class zzbdg$zzbl$zza extends zzgzp<zzbdg$zzbl, zzbdg$zzbl$zza> {

    protected zzbdg$zzbl$zza(zzbdg$zzbl defaultInstance) {
        super(defaultInstance);
    }
}
