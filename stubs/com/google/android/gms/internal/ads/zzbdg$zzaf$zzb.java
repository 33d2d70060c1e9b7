// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.util.List;

/** The read accessors of a generated message and its builder. */
public interface zzbdg$zzaf$zzb extends zzhbm {
    zzbdg$zzd$zza C(int index);

    zzbdg$zzaf$zzd T();

    long a();

    long b();

    long c();

    zzbdg$zzq d();

    long f();

    zzbdg$zzq g();

    zzbdg$zzq h();

    zzbdg$zzq i();

    zzbdg$zzq j();

    zzbdg$zzab l();

    List<zzbdg$zzd$zza> p0();

    int zza();

    int zzb();

    boolean A0();

    boolean X();

    boolean Y();

    boolean Z();

    boolean b0();

    boolean c0();

    boolean g0();

    boolean i0();

    boolean n0();

    boolean r0();

    boolean u0();

    boolean z0();
}
