/*
 * Builds a zzbdg$zzt by holding one message, reached through the inherited field x, and routing
 * each change to a static method on zzbdg$zzt. Every mutator has the same shape: call S1(), cast x
 * to zzbdg$zzt, pass it and the argument to the matching static method, then return this so calls
 * can chain. Overloads that take a nested builder first call D3() on it and cast the result to the
 * message type. Accessors skip S1() and forward straight to x, and W() wraps the long list so
 * callers cannot edit it.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@code zzbdg$zzt}: every mutator makes the message writable first and then
 * delegates to the message's static setter, every getter reads from the current message.
 */
public final class zzbdg$zzt$zza extends zzgzp<zzbdg$zzt, zzbdg$zzt$zza> implements zzbdg$zzu {
    /**
     * Package-private, so only classes in com.google.android.gms.internal.ads can create one. The
     * starting message comes from zzbdg$zzt.U3() and is passed to the zzgzp constructor.
     */
    zzbdg$zzt$zza() {
        super(zzbdg$zzt.U3());
    }

    /**
     * Takes the same zzbdg$zzbl type as a2, but a2 calls l3 and this calls k3, so they are
     * separate entry points and must not be swapped. z2 reaches k3 from a builder instead.
     */
    public zzbdg$zzt$zza A2(zzbdg$zzbl value) {
        S1();
        zzbdg$zzt.k3((zzbdg$zzt) x, value);
        return this;
    }

    /**
     * B2, C2 and o2 all write the long list that W() and w0 read back. B2 passes a whole Iterable
     * to I2, C2 passes one value to H2, and o2 passes an index and a value to G2.
     */
    public zzbdg$zzt$zza B2(Iterable<? extends Long> value) {
        S1();
        zzbdg$zzt.I2((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza C2(long value) {
        S1();
        zzbdg$zzt.H2((zzbdg$zzt) x, value);
        return this;
    }

    /**
     * This and the other no-argument mutators through Q2 pass only the message to their static
     * method, so no caller data goes in. Each still runs S1() first, like every other mutator.
     */
    public zzbdg$zzt$zza D2() {
        S1();
        zzbdg$zzt.g3((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza E2() {
        S1();
        zzbdg$zzt.X2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza G2() {
        S1();
        zzbdg$zzt.M2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza H2() {
        S1();
        zzbdg$zzt.P2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza I2() {
        S1();
        zzbdg$zzt.w2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza J2() {
        S1();
        zzbdg$zzt.J2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza K2() {
        S1();
        zzbdg$zzt.B2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza L2() {
        S1();
        zzbdg$zzt.u2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza M2() {
        S1();
        zzbdg$zzt.S2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza N2() {
        S1();
        zzbdg$zzt.j3((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza O2() {
        S1();
        zzbdg$zzt.E2((zzbdg$zzt) x);
        return this;
    }

    public zzbdg$zzt$zza P2() {
        S1();
        zzbdg$zzt.z2((zzbdg$zzt) x);
        return this;
    }

    @Override
    public zzgyj Q() {
        return ((zzbdg$zzt) x).Q();
    }

    public zzbdg$zzt$zza Q2() {
        S1();
        zzbdg$zzt.U2((zzbdg$zzt) x);
        return this;
    }

    /**
     * Takes the same zzbdg$zza type as e2 but calls f3, while e2 and d2 call T2. S2, U1, V1, W1,
     * X1 and Y1 differ in the same way from h2, j2, l2, t2, v2 and x2.
     */
    public zzbdg$zzt$zza R2(zzbdg$zza value) {
        S1();
        zzbdg$zzt.f3((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza S2(zzbdg$zzb value) {
        S1();
        zzbdg$zzt.W2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public String U() {
        return ((zzbdg$zzt) x).U();
    }

    public zzbdg$zzt$zza U1(zzbdg$zzm value) {
        S1();
        zzbdg$zzt.L2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public zzbdg$zzbl V() {
        return ((zzbdg$zzt) x).V();
    }

    public zzbdg$zzt$zza V1(zzbdg$zzo value) {
        S1();
        zzbdg$zzt.O2((zzbdg$zzt) x, value);
        return this;
    }

    /**
     * Collections.unmodifiableList returns a read-only view, not a copy, of the list that x.W()
     * returns, so add, set or remove on it throws UnsupportedOperationException. Use B2, C2 or o2
     * to change the values.
     */
    @Override
    public List<Long> W() {
        return Collections.unmodifiableList(((zzbdg$zzt) x).W());
    }

    public zzbdg$zzt$zza W1(zzbdg$zzab value) {
        S1();
        zzbdg$zzt.R2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public zzbdg$zzaf X() {
        return ((zzbdg$zzt) x).X();
    }

    public zzbdg$zzt$zza X1(zzbdg$zzaf value) {
        S1();
        zzbdg$zzt.i3((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza Y1(zzbdg$zzar value) {
        S1();
        zzbdg$zzt.D2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public int a() {
        return ((zzbdg$zzt) x).a();
    }

    public zzbdg$zzt$zza a2(zzbdg$zzbl value) {
        S1();
        zzbdg$zzt.l3((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public zzbdg$zza b() {
        return ((zzbdg$zzt) x).b();
    }

    @Override
    public zzbdg$zzar b0() {
        return ((zzbdg$zzt) x).b0();
    }

    @Override
    public zzbdg$zzb c() {
        return ((zzbdg$zzt) x).c();
    }

    @Override
    public zzbdg$zzo d() {
        return ((zzbdg$zzt) x).d();
    }

    @Override
    public boolean d0() {
        return ((zzbdg$zzt) x).d0();
    }

    /**
     * D3() turns the nested builder into a message, which is cast to zzbdg$zza before T2 receives
     * it, so this overload and e2 end at the same static method. f2, i2, k2, s2, u2, w2 and z2 do
     * the same for their types.
     */
    public zzbdg$zzt$zza d2(zzbdg$zza$zzb builder) {
        S1();
        zzbdg$zzt.T2((zzbdg$zzt) x, (zzbdg$zza) builder.D3());
        return this;
    }

    @Override
    public zzbdg$zzm e() {
        return ((zzbdg$zzt) x).e();
    }

    @Override
    public boolean e0() {
        return ((zzbdg$zzt) x).e0();
    }

    public zzbdg$zzt$zza e2(zzbdg$zza value) {
        S1();
        zzbdg$zzt.T2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public boolean f0() {
        return ((zzbdg$zzt) x).f0();
    }

    public zzbdg$zzt$zza f2(zzbdg$zzb$zzc builder) {
        S1();
        zzbdg$zzt.V2((zzbdg$zzt) x, (zzbdg$zzb) builder.D3());
        return this;
    }

    @Override
    public zzbdg$zzq g() {
        return ((zzbdg$zzt) x).g();
    }

    @Override
    public boolean h0() {
        return ((zzbdg$zzt) x).h0();
    }

    public zzbdg$zzt$zza h2(zzbdg$zzb value) {
        S1();
        zzbdg$zzt.V2((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza i2(zzbdg$zzm$zza builder) {
        S1();
        zzbdg$zzt.K2((zzbdg$zzt) x, (zzbdg$zzm) builder.D3());
        return this;
    }

    @Override
    public boolean j0() {
        return ((zzbdg$zzt) x).j0();
    }

    public zzbdg$zzt$zza j2(zzbdg$zzm value) {
        S1();
        zzbdg$zzt.K2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public boolean k0() {
        return ((zzbdg$zzt) x).k0();
    }

    public zzbdg$zzt$zza k2(zzbdg$zzo$zza builder) {
        S1();
        zzbdg$zzt.N2((zzbdg$zzt) x, (zzbdg$zzo) builder.D3());
        return this;
    }

    @Override
    public boolean l0() {
        return ((zzbdg$zzt) x).l0();
    }

    public zzbdg$zzt$zza l2(zzbdg$zzo value) {
        S1();
        zzbdg$zzt.N2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public boolean m0() {
        return ((zzbdg$zzt) x).m0();
    }

    /**
     * m2 and n2 pass a String and a zzgyj to two separate static methods, v2 and x2. The getters
     * U() and Q() return those same two types from the message.
     */
    public zzbdg$zzt$zza m2(String value) {
        S1();
        zzbdg$zzt.v2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public zzbdg$zzab n0() {
        return ((zzbdg$zzt) x).n0();
    }

    public zzbdg$zzt$zza n2(zzgyj value) {
        S1();
        zzbdg$zzt.x2((zzbdg$zzt) x, value);
        return this;
    }

    @Override
    public boolean o0() {
        return ((zzbdg$zzt) x).o0();
    }

    /**
     * This method passes the index to G2 without checking it, so any range rule for the index lies
     * in G2.
     */
    public zzbdg$zzt$zza o2(int index, long value) {
        S1();
        zzbdg$zzt.G2((zzbdg$zzt) x, index, value);
        return this;
    }

    @Override
    public boolean q0() {
        return ((zzbdg$zzt) x).q0();
    }

    public zzbdg$zzt$zza q2(zzbdg$zzq value) {
        S1();
        zzbdg$zzt.A2((zzbdg$zzt) x, value);
        return this;
    }

    /**
     * r2 and y2 both take an int but call different static methods, t2 and y2. The builder's y2
     * and zzbdg$zzt.y2 are different methods that share a name.
     */
    public zzbdg$zzt$zza r2(int value) {
        S1();
        zzbdg$zzt.t2((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza s2(zzbdg$zzab$zza builder) {
        S1();
        zzbdg$zzt.Q2((zzbdg$zzt) x, (zzbdg$zzab) builder.D3());
        return this;
    }

    @Override
    public boolean t0() {
        return ((zzbdg$zzt) x).t0();
    }

    public zzbdg$zzt$zza t2(zzbdg$zzab value) {
        S1();
        zzbdg$zzt.Q2((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza u2(zzbdg$zzaf$zzc builder) {
        S1();
        zzbdg$zzt.h3((zzbdg$zzt) x, (zzbdg$zzaf) builder.D3());
        return this;
    }

    @Override
    public boolean v0() {
        return ((zzbdg$zzt) x).v0();
    }

    public zzbdg$zzt$zza v2(zzbdg$zzaf value) {
        S1();
        zzbdg$zzt.h3((zzbdg$zzt) x, value);
        return this;
    }

    /**
     * Unlike W(), this returns a single element straight from x with no wrapping.
     */
    @Override
    public long w0(int index) {
        return ((zzbdg$zzt) x).w0(index);
    }

    public zzbdg$zzt$zza w2(zzbdg$zzar$zza builder) {
        S1();
        zzbdg$zzt.C2((zzbdg$zzt) x, (zzbdg$zzar) builder.D3());
        return this;
    }

    public zzbdg$zzt$zza x2(zzbdg$zzar value) {
        S1();
        zzbdg$zzt.C2((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza y2(int value) {
        S1();
        zzbdg$zzt.y2((zzbdg$zzt) x, value);
        return this;
    }

    public zzbdg$zzt$zza z2(zzbdg$zzbl$zza builder) {
        S1();
        zzbdg$zzt.k3((zzbdg$zzt) x, (zzbdg$zzbl) builder.D3());
        return this;
    }

    /**
     * zza() and zzb(), like a(), forward int reads to the message without calling S1().
     */
    @Override
    public int zza() {
        return ((zzbdg$zzt) x).zza();
    }

    @Override
    public int zzb() {
        return ((zzbdg$zzt) x).zzb();
    }
}
