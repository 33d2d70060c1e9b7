/*
 * A builder that wraps an instance of zzbdg$zzaf$zza, held in the inherited field x, and
 * implements zzbdg$zzaf$zzb so callers can read the same values through it. Each reader casts x
 * and returns that instance's answer, so it shows every change made so far. Each mutator first
 * calls S1(), then passes x and any arguments to a static method of zzbdg$zzaf$zza, and returns
 * this so calls can be chained.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzbdg$zzaf$zza$zza extends zzgzp<zzbdg$zzaf$zza, zzbdg$zzaf$zza$zza> implements zzbdg$zzaf$zzb {
    /**
     * The superclass is seeded with the value from zzbdg$zzaf$zza.I3(). Every later cast of x to
     * zzbdg$zzaf$zza relies on x holding that type.
     */
    zzbdg$zzaf$zza$zza() {
        super(zzbdg$zzaf$zza.I3());
    }

    /**
     * The read methods do no work of their own. Each forwards to the wrapped instance, so its
     * result follows from whatever mutators ran before it.
     */
    @Override
    public boolean A0() {
        return ((zzbdg$zzaf$zza) this.x).A0();
    }

    public zzbdg$zzaf$zza$zza A2() {
        // S1() runs before the static helper in every mutator in this class. New mutators should
        // keep that order so the helper acts on x only after S1() has run.
        S1();
        zzbdg$zzaf$zza.C2((zzbdg$zzaf$zza) this.x);
        return this;
    }

    public zzbdg$zzaf$zza$zza B2() {
        S1();
        zzbdg$zzaf$zza.A2((zzbdg$zzaf$zza) this.x);
        return this;
    }

    @Override
    public zzbdg$zzd$zza C(int i) {
        return ((zzbdg$zzaf$zza) this.x).C(i);
    }

    public zzbdg$zzaf$zza$zza C2() {
        S1();
        zzbdg$zzaf$zza.y2((zzbdg$zzaf$zza) this.x);
        return this;
    }

    @Override
    public zzbdg$zzaf$zzd T() {
        return ((zzbdg$zzaf$zza) this.x).T();
    }

    public zzbdg$zzaf$zza$zza U1() {
        S1();
        zzbdg$zzaf$zza.l3((zzbdg$zzaf$zza) this.x);
        return this;
    }

    public zzbdg$zzaf$zza$zza V1() {
        S1();
        zzbdg$zzaf$zza.Z2((zzbdg$zzaf$zza) this.x);
        return this;
    }

    /**
     * W1 and h2 both take a zzbdg$zzab but call different helpers, W2 and K2. They are not
     * interchangeable, even though their signatures match.
     */
    public zzbdg$zzaf$zza$zza W1(zzbdg$zzab value) {
        S1();
        zzbdg$zzaf$zza.W2((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public boolean X() {
        return ((zzbdg$zzaf$zza) this.x).X();
    }

    public zzbdg$zzaf$zza$zza X1(zzbdg$zzq value) {
        S1();
        zzbdg$zzaf$zza.a3((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public boolean Y() {
        return ((zzbdg$zzaf$zza) this.x).Y();
    }

    public zzbdg$zzaf$zza$zza Y1(zzbdg$zzq value) {
        S1();
        zzbdg$zzaf$zza.c3((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public boolean Z() {
        return ((zzbdg$zzaf$zza) this.x).Z();
    }

    @Override
    public long a() {
        return ((zzbdg$zzaf$zza) this.x).a();
    }

    /**
     * The index and element go to G2 unchecked. Any range or null handling happens there, not in
     * this builder.
     */
    public zzbdg$zzaf$zza$zza a2(int i, zzbdg$zzd$zza element) {
        S1();
        zzbdg$zzaf$zza.G2((zzbdg$zzaf$zza) this.x, i, element);
        return this;
    }

    @Override
    public long b() {
        return ((zzbdg$zzaf$zza) this.x).b();
    }

    @Override
    public boolean b0() {
        return ((zzbdg$zzaf$zza) this.x).b0();
    }

    @Override
    public long c() {
        return ((zzbdg$zzaf$zza) this.x).c();
    }

    @Override
    public boolean c0() {
        return ((zzbdg$zzaf$zza) this.x).c0();
    }

    @Override
    public zzbdg$zzq d() {
        return ((zzbdg$zzaf$zza) this.x).d();
    }

    /**
     * The int is handed straight to e3, and no bound is applied here.
     */
    public zzbdg$zzaf$zza$zza d2(int i) {
        S1();
        zzbdg$zzaf$zza.e3((zzbdg$zzaf$zza) this.x, i);
        return this;
    }

    public zzbdg$zzaf$zza$zza e2(zzbdg$zzaf$zzd value) {
        S1();
        zzbdg$zzaf$zza.i3((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public long f() {
        return ((zzbdg$zzaf$zza) this.x).f();
    }

    /**
     * The nested builder is first turned into a zzbdg$zzab through D3(), then sent to K2, the same
     * helper h2 uses. So f2(b) has the same effect as h2(b.D3()).
     */
    public zzbdg$zzaf$zza$zza f2(zzbdg$zzab$zza builder) {
        S1();
        zzbdg$zzaf$zza.K2((zzbdg$zzaf$zza) this.x, (zzbdg$zzab) builder.D3());
        return this;
    }

    @Override
    public zzbdg$zzq g() {
        return ((zzbdg$zzaf$zza) this.x).g();
    }

    @Override
    public boolean g0() {
        return ((zzbdg$zzaf$zza) this.x).g0();
    }

    @Override
    public zzbdg$zzq h() {
        return ((zzbdg$zzaf$zza) this.x).h();
    }

    public zzbdg$zzaf$zza$zza h2(zzbdg$zzab value) {
        S1();
        zzbdg$zzaf$zza.K2((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public zzbdg$zzq i() {
        return ((zzbdg$zzaf$zza) this.x).i();
    }

    @Override
    public boolean i0() {
        return ((zzbdg$zzaf$zza) this.x).i0();
    }

    public zzbdg$zzaf$zza$zza i2(zzbdg$zzq value) {
        S1();
        zzbdg$zzaf$zza.g3((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public zzbdg$zzq j() {
        return ((zzbdg$zzaf$zza) this.x).j();
    }

    /**
     * j2, k2, m2 and n2 each take a long, but each writes through a different helper (D2, B2, x2
     * and k3). Swapping one for another would silently change a different value.
     */
    public zzbdg$zzaf$zza$zza j2(long value) {
        S1();
        zzbdg$zzaf$zza.D2((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    public zzbdg$zzaf$zza$zza k2(long value) {
        S1();
        zzbdg$zzaf$zza.B2((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public zzbdg$zzab l() {
        return ((zzbdg$zzaf$zza) this.x).l();
    }

    public zzbdg$zzaf$zza$zza l2(zzbdg$zzq value) {
        S1();
        zzbdg$zzaf$zza.z2((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    public zzbdg$zzaf$zza$zza m2(long value) {
        S1();
        zzbdg$zzaf$zza.x2((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    @Override
    public boolean n0() {
        return ((zzbdg$zzaf$zza) this.x).n0();
    }

    public zzbdg$zzaf$zza$zza n2(long value) {
        S1();
        zzbdg$zzaf$zza.k3((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    public zzbdg$zzaf$zza$zza o2(zzbdg$zzq value) {
        S1();
        zzbdg$zzaf$zza.Y2((zzbdg$zzaf$zza) this.x, value);
        return this;
    }

    /**
     * The list comes straight from the wrapped instance. This method makes no copy, so it reflects
     * later changes only as far as that instance's own list does.
     */
    @Override
    public List<zzbdg$zzd$zza> p0() {
        return ((zzbdg$zzaf$zza) this.x).p0();
    }

    /**
     * The Iterable is passed to I2 as it is, and its elements are consumed there. For a single
     * element, r2 routes through H2 instead.
     */
    public zzbdg$zzaf$zza$zza q2(Iterable<? extends zzbdg$zzd$zza> values) {
        S1();
        zzbdg$zzaf$zza.I2((zzbdg$zzaf$zza) this.x, values);
        return this;
    }

    @Override
    public boolean r0() {
        return ((zzbdg$zzaf$zza) this.x).r0();
    }

    public zzbdg$zzaf$zza$zza r2(zzbdg$zzd$zza element) {
        S1();
        zzbdg$zzaf$zza.H2((zzbdg$zzaf$zza) this.x, element);
        return this;
    }

    /**
     * The no-argument mutators from here through z2 each call a distinct static helper with only
     * the wrapped instance, then return this for chaining.
     */
    public zzbdg$zzaf$zza$zza s2() {
        S1();
        zzbdg$zzaf$zza.b3((zzbdg$zzaf$zza) this.x);
        return this;
    }

    public zzbdg$zzaf$zza$zza t2() {
        S1();
        zzbdg$zzaf$zza.d3((zzbdg$zzaf$zza) this.x);
        return this;
    }

    @Override
    public boolean u0() {
        return ((zzbdg$zzaf$zza) this.x).u0();
    }

    public zzbdg$zzaf$zza$zza u2() {
        S1();
        zzbdg$zzaf$zza.J2((zzbdg$zzaf$zza) this.x);
        return this;
    }

    public zzbdg$zzaf$zza$zza v2() {
        S1();
        zzbdg$zzaf$zza.f3((zzbdg$zzaf$zza) this.x);
        return this;
    }

    public zzbdg$zzaf$zza$zza w2() {
        S1();
        zzbdg$zzaf$zza.j3((zzbdg$zzaf$zza) this.x);
        return this;
    }

    public zzbdg$zzaf$zza$zza x2() {
        S1();
        zzbdg$zzaf$zza.X2((zzbdg$zzaf$zza) this.x);
        return this;
    }

    public zzbdg$zzaf$zza$zza y2() {
        S1();
        zzbdg$zzaf$zza.h3((zzbdg$zzaf$zza) this.x);
        return this;
    }

    @Override
    public boolean z0() {
        return ((zzbdg$zzaf$zza) this.x).z0();
    }

    public zzbdg$zzaf$zza$zza z2() {
        S1();
        zzbdg$zzaf$zza.E2((zzbdg$zzaf$zza) this.x);
        return this;
    }

    /**
     * zza and zzb return int values read directly from the wrapped instance, with no conversion in
     * this builder.
     */
    @Override
    public int zza() {
        return ((zzbdg$zzaf$zza) this.x).zza();
    }

    @Override
    public int zzb() {
        return ((zzbdg$zzaf$zza) this.x).zzb();
    }
}
