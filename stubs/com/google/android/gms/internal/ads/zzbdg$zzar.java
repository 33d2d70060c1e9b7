// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** A generated message, declared only by type here. */
public abstract class zzbdg$zzar extends zzgzv<zzbdg$zzar, zzbdg$zzar$zza> {

    /** The default instance. */
    public static zzbdg$zzar G2() {
        throw zzgzv.unsupported();
    }

    /** A builder starting from the prototype. */
    public static zzbdg$zzar$zza D2(zzbdg$zzar prototype) {
        throw zzgzv.unsupported();
    }
}
