// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzr. */
public final class zzbdg$zzr$zza extends zzgzp<zzbdg$zzr, zzbdg$zzr$zza> {

    zzbdg$zzr$zza() {
        super(zzbdg$zzr.B3());
    }
}
