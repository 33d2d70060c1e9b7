/*
 * Holds a message with eight optional fields and two repeated lists of ad-format codes, and
 * records which optional fields are set as bits of zzo_2. Setters store the value and set that
 * field's bit. Clearers unset the bit and reset the field to zero, to null or to the default
 * instance's value. Getters turn stored ints back into enum constants, falling back to an
 * UNSPECIFIED constant. The public static two-argument methods forward to the instance mutators,
 * every static parse method uses the default instance zzm as its prototype, and l2 answers
 * framework requests by ordinal, including building one shared parser on first use.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

public final class zzbdg$zzr extends zzgzv<zzbdg$zzr, zzbdg$zzr$zza> implements zzbdg$zzs {
	/**
	 * Shared default instance. It is created before the static block runs, so the registration
	 * there receives a non-null object. A3, B3 and l2 case 5 return it.
	 */
	private static final zzbdg$zzr zzm = new zzbdg$zzr();
	public static final int zza_4 = 7;
	public static final int zzb_3 = 8;
	public static final int zzc_3 = 9;
	public static final int zzd_3 = 10;
	public static final int zze = 11;
	public static final int zzf = 12;
	public static final int zzg = 13;
	public static final int zzh = 14;
	public static final int zzi = 15;
	public static final int zzj = 16;
	/**
	 * Parser created on first use. It is volatile so the double-checked locking in l2 case 6 hands
	 * other threads a fully built object.
	 */
	private static volatile zzhbt<zzbdg$zzr> zzn = null;
	/**
	 * Converts an int stored in zzB to an enum constant for the list from r0. A code that d does
	 * not recognize becomes AD_FORMAT_TYPE_UNSPECIFIED instead of null.
	 */
	private static final zzhae<Integer, zzbdg$zzd$zza> zzk = new zzhae<Integer, zzbdg$zzd$zza>() {
		@Override
		public zzbdg$zzd$zza c(Integer v) {
			zzbdg$zzd$zza result = zzbdg$zzd$zza.d(v);
			return result == null ? zzbdg$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED : result;
		}
	};
	/**
	 * Same conversion as zzk, applied to zzC for the list from p0.
	 */
	private static final zzhae<Integer, zzbdg$zzd$zza> zzl = new zzhae<Integer, zzbdg$zzd$zza>() {
		@Override
		public zzbdg$zzd$zza c(Integer v) {
			zzbdg$zzd$zza result = zzbdg$zzd$zza.d(v);
			return result == null ? zzbdg$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED : result;
		}
	};
	/**
	 * Ad-format codes are stored as raw ints. Writes call L2 first, so a list whose a() is false
	 * is replaced by an m1 copy before it changes.
	 */
	private zzhad zzB = zzgzv.l1();
	private zzbdg$zzar zzv;
	/**
	 * Presence bits: 1 zzp, 2 zzu, 4 zzv, 8 zzw, 16 zzx, 32 zzy, 64 zzz, 128 zzA. The boolean
	 * getters test these bits.
	 */
	private int zzo_2;
	private String zzy = "";
	private String zzx = "";
	private int zzz;
	private zzhad zzC = zzgzv.l1();
	private int zzw;
	private String zzu = "";
	private int zzp;

	private zzbdg$zzr() {}

	/**
	 * Each static forwarder passes its arguments unchanged to one instance method of message. For
	 * example, A2 clears zzw through H2, and Z2 appends a batch to zzB through g3.
	 */
	public static void A2(zzbdg$zzr message) {
		message.H2();
	}

	public static void B2(zzbdg$zzr message, String value) {
		message.O2(value);
	}

	public static void C2(zzbdg$zzr message) {
		message.k3();
	}

	public static void P2(zzbdg$zzr message, zzgyj value) {
		message.n3(value);
	}

	public static void Q2(zzbdg$zzr message, String value) {
		message.p3(value);
	}

	public static void Q3(zzbdg$zzr message, int value) {
		message.t3(value);
	}

	public static void R2(zzbdg$zzr message) {
		message.m3();
	}

	public static void R3(zzbdg$zzr message) {
		message.E2();
	}

	public static void S2(zzbdg$zzr message, zzgyj value) {
		message.q3(value);
	}

	public static void T2(zzbdg$zzr message, zzbdg$zzab$zzc value) {
		message.o3(value);
	}

	public static void U2(zzbdg$zzr message) {
		message.l3();
	}

	public static void V2(zzbdg$zzr message, zzbdg$zza$zza value) {
		message.N2(value);
	}

	public static void W2(zzbdg$zzr message) {
		message.j3();
	}

	public static void X2(zzbdg$zzr message, int index, zzbdg$zzd$zza value) {
		message.x3(index, value);
	}

	public static void Y2(zzbdg$zzr message, zzbdg$zzd$zza value) {
		message.i3(value);
	}

	public static void Z2(zzbdg$zzr message, Iterable values) {
		message.g3(values);
	}

	public static void a3(zzbdg$zzr message) {
		message.J2();
	}

	public static void b3(zzbdg$zzr message, int index, zzbdg$zzd$zza value) {
		message.w3(index, value);
	}

	public static void c3(zzbdg$zzr message, zzbdg$zzd$zza value) {
		message.h3(value);
	}

	public static void d3(zzbdg$zzr message, Iterable values) {
		message.f3(values);
	}

	public static void e3(zzbdg$zzr message) {
		message.I2();
	}

	public static void t2(zzbdg$zzr message, String value) {
		message.r3(value);
	}

	public static void u2(zzbdg$zzr message) {
		message.D2();
	}

	public static void v2(zzbdg$zzr message, zzgyj value) {
		message.s3(value);
	}

	public static void w2(zzbdg$zzr message, zzbdg$zzar value) {
		message.u3(value);
	}

	public static void x2(zzbdg$zzr message, zzbdg$zzar value) {
		message.M2(value);
	}

	public static void y2(zzbdg$zzr message) {
		message.G2();
	}

	public static void z2(zzbdg$zzr message, zzbdg$zzo$zzb value) {
		message.v3(value);
	}

	private void D2() {
		// -3 has every bit set except 2, so the AND clears only zzu's bit; for example, 7 & -3 =
		// 5. The string is then reset from the default instance.
		this.zzo_2 = this.zzo_2 & -3;
		this.zzu = B3().T();
	}

	private void E2() {
		// -2 clears only bit 1, marking zzp unset before it is zeroed.
		this.zzo_2 = this.zzo_2 & -2;
		this.zzp = 0;
	}

	private void G2() {
		// With zzv null, D() falls back to the default zzar; -5 then clears bit 4.
		this.zzv = null;
		this.zzo_2 = this.zzo_2 & -5;
	}

	private void H2() {
		this.zzo_2 = this.zzo_2 & -9;
		this.zzw = 0;
	}

	private void I2() {
		// No presence bit tracks the repeated fields, so clearing only swaps in a fresh list from
		// l1.
		this.zzC = zzgzv.l1();
	}

	private void J2() {
		this.zzB = zzgzv.l1();
	}

	// Replaces the list with a mutable copy if it is frozen.
	private void L2() {
		zzhad tmp = this.zzB;
		if (!tmp.a()) {
			this.zzB = zzgzv.m1(tmp);
		}
	}

	public final void n3(zzgyj value) {
		// Stores the text of the zzgyj as a String via W and sets bit 16, the same bit O2 sets.
		this.zzx = value.W();
		this.zzo_2 = this.zzo_2 | 16;
	}

	public final void q3(zzgyj value) {
		this.zzy = value.W();
		this.zzo_2 = this.zzo_2 | 32;
	}

	// Replaces the list with a mutable copy if it is frozen.
	private void K2() {
		zzhad tmp = this.zzC;
		if (!tmp.a()) {
			this.zzC = zzgzv.m1(tmp);
		}
	}

	private void m3() {
		// -33 clears only bit 32, then zzy is reset from the default instance.
		this.zzo_2 = this.zzo_2 & -33;
		this.zzy = B3().S();
	}

	private void l3() {
		// -65 clears only bit 64 before the stored code is zeroed.
		this.zzo_2 = this.zzo_2 & -65;
		this.zzz = 0;
	}

	/**
	 * Each parse method gives the default instance zzm to a zzgzv helper as the prototype of the
	 * result. The byte-array, ByteBuffer and zzgyj forms throw zzhak; the stream forms throw
	 * IOException.
	 */
	public static zzbdg$zzr H3(InputStream input) throws
			IOException {return zzgzv.U1(zzm, input);}

	public static zzbdg$zzr M3(InputStream input, zzgzf extensionRegistry)
			throws IOException {
		return zzgzv.Z1(zzm, input, extensionRegistry);
	}

	public static zzbdg$zzr I3(ByteBuffer data) throws zzhak {
		return zzgzv.V1(zzm, data);
	}

	public static zzbdg$zzr N3(ByteBuffer data, zzgzf extensionRegistry)
			throws zzhak {
		return zzgzv.a2(zzm, data, extensionRegistry);
	}

	public static zzbdg$zzr F3(zzgyj data) throws zzhak {
		return zzgzv.S1(zzm, data);
	}

	public static zzbdg$zzr K3(zzgyj data, zzgzf extensionRegistry)
			throws zzhak {
		return zzgzv.X1(zzm, data, extensionRegistry);
	}

	public static zzbdg$zzr G3(zzgyt input) throws IOException {
		return zzgzv.T1(zzm, input);
	}

	public static zzbdg$zzr L3(zzgyt input, zzgzf extensionRegistry)
			throws IOException {
		return zzgzv.Y1(zzm, input, extensionRegistry);
	}

	public static zzbdg$zzr C3(InputStream input) throws IOException {
		return zzgzv.Q1(zzm, input);
	}

	public static zzbdg$zzr E3(InputStream input, zzgzf extensionRegistry)
			throws IOException {
		return zzgzv.R1(zzm, input, extensionRegistry);
	}

	public static zzbdg$zzr J3(byte[] data) throws zzhak {
		return zzgzv.W1(zzm, data);
	}

	public static zzbdg$zzr O3(byte[] data, zzgzf extensionRegistry)
			throws zzhak {
		return zzgzv.b2(zzm, data, extensionRegistry);
	}

	/**
	 * Returns the parser from r1 on the default instance.
	 */
	public static zzhbt<zzbdg$zzr> P3() {
		return zzm.r1();
	}

	@Override
	public boolean g0() {
		return (this.zzo_2 & 2) != 0;
	}

	@Override
	public String T() {
		return this.zzu;
	}

	@Override
	public zzgyj G() {
		// Builds a new zzgyj from the stored String on every call.
		return zzgyj.U(this.zzu);
	}

	@Override
	public List<zzbdg$zzd$zza> r0() {
		// Wraps the raw int list zzB in a zzhaf together with the converter zzk.
		return new zzhaf(this.zzB, zzk);
	}

	@Override
	public boolean i0() {
		return (this.zzo_2 & 1) != 0;
	}

	@Override
	public int a() {
		return this.zzB.size();
	}

	@Override
	public zzbdg$zzd$zza a0(int index) {
		// Maps the raw int at index with d. An int with no matching constant yields
		// AD_FORMAT_TYPE_UNSPECIFIED, never null.
		zzbdg$zzd$zza result = zzbdg$zzd$zza.d(this.zzB.w0(index));
		return result == null ? zzbdg$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED : result;
	}

	@Override
	public List<zzbdg$zzd$zza> p0() {
		return new zzhaf(this.zzC, zzl);
	}

	@Override
	public int zzb() {
		return this.zzC.size();
	}

	@Override
	public zzbdg$zzd$zza y(int index) {
		zzbdg$zzd$zza result = zzbdg$zzd$zza.d(this.zzC.w0(index));
		return result == null ? zzbdg$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED : result;
	}

	@Override
	public int zza() {
		// Returns zzp even when bit 1 is clear; it is then 0, either from construction or from E2.
		return this.zzp;
	}

	@Override
	public boolean c0() {
		return (this.zzo_2 & 128) != 0;
	}

	@Override
	public zzbdg$zza$zza f() {
		// zzA is declared at the end of the class; the forward reference is legal inside a method
		// body.
		zzbdg$zza$zza result = zzbdg$zza$zza.d(this.zzA);
		return result == null ? zzbdg$zza$zza.AD_INITIATER_UNSPECIFIED : result;
	}

	@Override
	public boolean A0() {
		return (this.zzo_2 & 4) != 0;
	}

	@Override
	public zzbdg$zzar D() {
		zzbdg$zzar adRequest2 = this.zzv;
		// Never returns null: an unset nested message reads as the zzar default from G2.
		return adRequest2 == null ? zzbdg$zzar.G2() : adRequest2;
	}

	@Override
	public boolean u0() {
		return (this.zzo_2 & 8) != 0;
	}

	@Override
	public zzbdg$zzo$zzb e() {
		zzbdg$zzo$zzb result = zzbdg$zzo$zzb.d(this.zzw);
		return result == null ? zzbdg$zzo$zzb.PLATFORM_UNSPECIFIED : result;
	}

	@Override
	public String x() {
		return this.zzx;
	}

	@Override
	public zzgyj J() {
		return zzgyj.U(this.zzx);
	}

	@Override
	public boolean z0() {
		return (this.zzo_2 & 16) != 0;
	}

	@Override
	public String S() {
		return this.zzy;
	}

	@Override
	public zzgyj P() {
		return zzgyj.U(this.zzy);
	}

	@Override
	public boolean Z() {
		return (this.zzo_2 & 32) != 0;
	}

	@Override
	public zzbdg$zzab$zzc H() {
		zzbdg$zzab$zzc result = zzbdg$zzab$zzc.d(this.zzz);
		return result == null ? zzbdg$zzab$zzc.NETWORKTYPE_UNSPECIFIED : result;
	}

	@Override
	public boolean Y() {
		return (this.zzo_2 & 64) != 0;
	}

	@Override
	public final Object l2(zzgzu method, Object arg0, Object arg1) {
		zzgzu memoizedIsInitialized = zzgzu.GET_MEMOIZED_IS_INITIALIZED;
		// Case 0 always returns byte 1. Case 2 passes the default instance and a table that holds
		// each enum's j() result. Cases 3 and 4 create a new message and a new builder. Case 5
		// returns the default instance, case 6 the cached parser. Any other ordinal throws.
		switch (method.ordinal()) {
			case 0:
				return Byte.valueOf((byte) 1);
			case 1:
				return null;
			case 2:
				return zzgzv.x1(zzm, "", new Object[]{"", "", "", "", "", zzbdg$zzo$zzb.j(), "", "", "", zzbdg$zzab$zzc.j(), "", zzbdg$zza$zza.j(), "", zzbdg$zzd$zza.j(), "", zzbdg$zzd$zza.j()});
			case 3:
				return new zzbdg$zzr();
			case 4:
				return new zzbdg$zzr$zza();
			case 5:
				return zzm;
			case 6:
				// The unsynchronized read handles the common case. The second read inside the lock
				// keeps two threads from both creating a zzgzq.
				zzhbt<zzbdg$zzr> parser = zzn;
				if (parser == null) {
					synchronized (zzbdg$zzr.class) {
						parser = zzn;
						if (parser == null) {
							parser = new zzgzq(zzm);
							zzn = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public final void O2(String value) {
		// getClass() throws NullPointerException for a null value before any field or bit changes.
		value.getClass();
		this.zzo_2 = this.zzo_2 | 16;
		this.zzx = value;
	}

	private void k3() {
		this.zzo_2 = this.zzo_2 & -17;
		this.zzx = B3().x();
	}

	public final void p3(String value) {
		value.getClass();
		this.zzo_2 = this.zzo_2 | 32;
		this.zzy = value;
	}

	public final void o3(zzbdg$zzab$zzc value) {
		// Only the enum's int code from zza is stored; H converts it back.
		this.zzz = value.zza();
		this.zzo_2 = this.zzo_2 | 64;
	}

	public final void r3(String value) {
		value.getClass();
		this.zzo_2 = this.zzo_2 | 2;
		this.zzu = value;
	}

	public final void s3(zzgyj value) {
		this.zzu = value.W();
		this.zzo_2 = this.zzo_2 | 2;
	}

	public final void t3(int value) {
		this.zzo_2 = this.zzo_2 | 1;
		this.zzp = value;
	}

	public final void N2(zzbdg$zza$zza value) {
		// Stores the int code of the value and sets bit 128, which c0 tests.
		this.zzA = value.zza();
		this.zzo_2 = this.zzo_2 | 128;
	}

	public final void j3() {
		// -129 clears only bit 128, then the stored code is zeroed.
		this.zzo_2 = this.zzo_2 & -129;
		this.zzA = 0;
	}

	public final void x3(int index, zzbdg$zzd$zza value) {
		value.getClass();
		// L2 must run before H so the write goes into a list that a() reports as writable.
		L2();
		this.zzB.H(index, value.zza());
	}

	public final void i3(zzbdg$zzd$zza value) {
		value.getClass();
		L2();
		this.zzB.M(value.zza());
	}

	public final void g3(Iterable<? extends zzbdg$zzd$zza> values) {
		// Elements are appended one at a time in iteration order, so if an element throws partway,
		// those already appended stay in the list.
		L2();
		Iterator it = values.iterator();
		while (it.hasNext()) {
			this.zzB.M(((zzbdg$zzd$zza) it.next()).zza());
		}
	}

	/**
	 * A3 and B3 both return the one default instance; the clearers read their default field values
	 * through B3.
	 */
	public static zzbdg$zzr A3() {
		return zzm;
	}

	public static zzbdg$zzr B3() {
		return zzm;
	}

	public final void u3(zzbdg$zzar value) {
		// Replaces zzv outright, unlike M2, which merges into an existing value.
		value.getClass();
		this.zzv = value;
		this.zzo_2 = this.zzo_2 | 4;
	}

	// Merges into the current value unless it is unset or the default instance.
	public final void M2(zzbdg$zzar value) {
		value.getClass();
		zzbdg$zzar adRequest2 = this.zzv;
		// With zzv unset or equal to the default, M2(v) stores v itself. Otherwise a builder is
		// made from the current zzv via D2, v is merged in with K1, and F2's result is stored.
		if (adRequest2 != null && adRequest2 != zzbdg$zzar.G2()) {
			zzgzp builder = zzbdg$zzar.D2(this.zzv);
			builder.K1(value);
			value = (zzbdg$zzar) builder.F2();
		}
		this.zzv = value;
		this.zzo_2 = this.zzo_2 | 4;
	}

	public final void v3(zzbdg$zzo$zzb value) {
		this.zzw = value.zza();
		this.zzo_2 = this.zzo_2 | 8;
	}

	public final void w3(int index, zzbdg$zzd$zza value) {
		value.getClass();
		// K2 must run before H so the write goes into a writable copy of zzC.
		K2();
		this.zzC.H(index, value.zza());
	}

	public final void h3(zzbdg$zzd$zza value) {
		value.getClass();
		K2();
		// Appends the int code of value to zzC after K2 has made the list writable.
		this.zzC.M(value.zza());
	}

	public final void f3(Iterable<? extends zzbdg$zzd$zza> values) {
		// Appends in iteration order; elements already appended remain if a later element throws.
		K2();
		Iterator it = values.iterator();
		while (it.hasNext()) {
			this.zzC.M(((zzbdg$zzd$zza) it.next()).zza());
		}
	}

	public static zzbdg$zzr$zza y3() {
		// Returns a new builder obtained from the default instance through e1.
		return (zzbdg$zzr$zza) zzm.e1();

	}

	public static zzbdg$zzr$zza z3(zzbdg$zzr prototype) {
		// Returns a builder obtained by passing prototype to G1 on the default instance.
		return (zzbdg$zzr$zza) zzm.G1(prototype);
	}

	static {
		// Registers the default instance for this class with zzgzv when the class is initialized.
		zzgzv.f2(zzbdg$zzr.class, zzm);
	}

	private int zzA;
}
