// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzaf. */
public abstract class zzbdg$zzaf$zzc extends zzgzp<zzbdg$zzaf, zzbdg$zzaf$zzc> {

    protected zzbdg$zzaf$zzc(zzbdg$zzaf defaultInstance) {
        super(defaultInstance);
    }
}
