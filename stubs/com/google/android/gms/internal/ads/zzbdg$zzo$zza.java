// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzo. */
public abstract class zzbdg$zzo$zza extends zzgzp<zzbdg$zzo, zzbdg$zzo$zza> {

    protected zzbdg$zzo$zza(zzbdg$zzo defaultInstance) {
        super(defaultInstance);
    }
}
