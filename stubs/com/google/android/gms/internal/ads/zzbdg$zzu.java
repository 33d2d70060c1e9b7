// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.util.List;

/** The read accessors of a generated message and its builder. */
public interface zzbdg$zzu extends zzhbm {
    zzgyj Q();

    String U();

    zzbdg$zzbl V();

    List<Long> W();

    zzbdg$zzaf X();

    int a();

    zzbdg$zza b();

    zzbdg$zzar b0();

    zzbdg$zzb c();

    zzbdg$zzo d();

    zzbdg$zzm e();

    zzbdg$zzq g();

    zzbdg$zzab n0();

    long w0(int index);

    int zza();

    int zzb();

    boolean d0();

    boolean e0();

    boolean f0();

    boolean h0();

    boolean j0();

    boolean k0();

    boolean l0();

    boolean m0();

    boolean o0();

    boolean q0();

    boolean t0();

    boolean v0();
}
