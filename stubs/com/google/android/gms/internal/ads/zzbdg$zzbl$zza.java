// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzbl. */
public abstract class zzbdg$zzbl$zza extends zzgzp<zzbdg$zzbl, zzbdg$zzbl$zza> {

    protected zzbdg$zzbl$zza(zzbdg$zzbl defaultInstance) {
        super(defaultInstance);
    }
}
