// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** A generated message, declared with its static setters only. */
public abstract class zzbdg$zzt extends zzgzv<zzbdg$zzt, zzbdg$zzt$zza> implements zzbdg$zzu {

    /**
     * U3 and every other static method here throw UnsupportedOperationException from
     * zzgzv.unsupported() at once, so no message is returned or changed; the SDK's generated class
     * runs these methods.
     */
    public static zzbdg$zzt U3() {
        throw zzgzv.unsupported();
    }

    public static void B2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void E2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void J2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void M2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void P2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void S2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void U2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void X2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void g3(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void j3(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void u2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void w2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void z2(zzbdg$zzt message) {
        throw zzgzv.unsupported();
    }

    public static void A2(zzbdg$zzt message, zzbdg$zzq value) {
        throw zzgzv.unsupported();
    }

    public static void C2(zzbdg$zzt message, zzbdg$zzar value) {
        throw zzgzv.unsupported();
    }

    public static void D2(zzbdg$zzt message, zzbdg$zzar value) {
        throw zzgzv.unsupported();
    }

    /**
     * None of the arguments is read, so a null message, a negative index or a null string or list
     * still ends in the same UnsupportedOperationException.
     */
    public static void G2(zzbdg$zzt message, int index, long value) {
        throw zzgzv.unsupported();
    }

    public static void H2(zzbdg$zzt message, long value) {
        throw zzgzv.unsupported();
    }

    public static void I2(zzbdg$zzt message, Iterable<? extends Long> values) {
        throw zzgzv.unsupported();
    }

    public static void K2(zzbdg$zzt message, zzbdg$zzm value) {
        throw zzgzv.unsupported();
    }

    public static void L2(zzbdg$zzt message, zzbdg$zzm value) {
        throw zzgzv.unsupported();
    }

    public static void N2(zzbdg$zzt message, zzbdg$zzo value) {
        throw zzgzv.unsupported();
    }

    public static void O2(zzbdg$zzt message, zzbdg$zzo value) {
        throw zzgzv.unsupported();
    }

    public static void Q2(zzbdg$zzt message, zzbdg$zzab value) {
        throw zzgzv.unsupported();
    }

    public static void R2(zzbdg$zzt message, zzbdg$zzab value) {
        throw zzgzv.unsupported();
    }

    public static void T2(zzbdg$zzt message, zzbdg$zza value) {
        throw zzgzv.unsupported();
    }

    public static void V2(zzbdg$zzt message, zzbdg$zzb value) {
        throw zzgzv.unsupported();
    }

    public static void W2(zzbdg$zzt message, zzbdg$zzb value) {
        throw zzgzv.unsupported();
    }

    public static void f3(zzbdg$zzt message, zzbdg$zza value) {
        throw zzgzv.unsupported();
    }

    public static void h3(zzbdg$zzt message, zzbdg$zzaf value) {
        throw zzgzv.unsupported();
    }

    public static void i3(zzbdg$zzt message, zzbdg$zzaf value) {
        throw zzgzv.unsupported();
    }

    public static void k3(zzbdg$zzt message, zzbdg$zzbl value) {
        throw zzgzv.unsupported();
    }

    public static void l3(zzbdg$zzt message, zzbdg$zzbl value) {
        throw zzgzv.unsupported();
    }

    public static void t2(zzbdg$zzt message, int value) {
        throw zzgzv.unsupported();
    }

    public static void v2(zzbdg$zzt message, String value) {
        throw zzgzv.unsupported();
    }

    public static void x2(zzbdg$zzt message, zzgyj value) {
        throw zzgzv.unsupported();
    }

    public static void y2(zzbdg$zzt message, int value) {
        throw zzgzv.unsupported();
    }
}
