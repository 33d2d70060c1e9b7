// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** A generated message, declared with its static setters only. */
public abstract class zzbdg$zzaf$zza extends zzgzv<zzbdg$zzaf$zza, zzbdg$zzaf$zza$zza> implements zzbdg$zzaf$zzb {

    /**
     * Every static method in this stub, I3 included, throws UnsupportedOperationException from
     * zzgzv.unsupported() as soon as it is called, so nothing is returned and no message is
     * changed; the SDK's generated class runs them.
     */
    public static zzbdg$zzaf$zza I3() {
        throw zzgzv.unsupported();
    }

    public static void A2(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void C2(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void E2(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void J2(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void X2(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void Z2(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void b3(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void d3(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void f3(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void h3(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void j3(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void l3(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void y2(zzbdg$zzaf$zza message) {
        throw zzgzv.unsupported();
    }

    public static void B2(zzbdg$zzaf$zza message, long value) {
        throw zzgzv.unsupported();
    }

    public static void D2(zzbdg$zzaf$zza message, long value) {
        throw zzgzv.unsupported();
    }

    /**
     * The arguments, including a null message or value, are never read here: each call ends in the
     * same UnsupportedOperationException.
     */
    public static void G2(zzbdg$zzaf$zza message, int index, zzbdg$zzd$zza value) {
        throw zzgzv.unsupported();
    }

    public static void H2(zzbdg$zzaf$zza message, zzbdg$zzd$zza value) {
        throw zzgzv.unsupported();
    }

    public static void I2(zzbdg$zzaf$zza message, Iterable<? extends zzbdg$zzd$zza> values) {
        throw zzgzv.unsupported();
    }

    public static void K2(zzbdg$zzaf$zza message, zzbdg$zzab value) {
        throw zzgzv.unsupported();
    }

    public static void W2(zzbdg$zzaf$zza message, zzbdg$zzab value) {
        throw zzgzv.unsupported();
    }

    public static void Y2(zzbdg$zzaf$zza message, zzbdg$zzq value) {
        throw zzgzv.unsupported();
    }

    public static void a3(zzbdg$zzaf$zza message, zzbdg$zzq value) {
        throw zzgzv.unsupported();
    }

    public static void c3(zzbdg$zzaf$zza message, zzbdg$zzq value) {
        throw zzgzv.unsupported();
    }

    public static void e3(zzbdg$zzaf$zza message, int value) {
        throw zzgzv.unsupported();
    }

    public static void g3(zzbdg$zzaf$zza message, zzbdg$zzq value) {
        throw zzgzv.unsupported();
    }

    public static void i3(zzbdg$zzaf$zza message, zzbdg$zzaf$zzd value) {
        throw zzgzv.unsupported();
    }

    public static void k3(zzbdg$zzaf$zza message, long value) {
        throw zzgzv.unsupported();
    }

    public static void x2(zzbdg$zzaf$zza message, long value) {
        throw zzgzv.unsupported();
    }

    public static void z2(zzbdg$zzaf$zza message, zzbdg$zzq value) {
        throw zzgzv.unsupported();
    }
}
