// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** The builder of zzbdg$zzb. */
public abstract class zzbdg$zzb$zzc extends zzgzp<zzbdg$zzb, zzbdg$zzb$zzc> {

    protected zzbdg$zzb$zzc(zzbdg$zzb defaultInstance) {
        super(defaultInstance);
    }
}
