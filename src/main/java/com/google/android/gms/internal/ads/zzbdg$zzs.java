/*
 * Read-only contract that zzbdg$zzr implements: presence checks, enum getters, String and zzgyj
 * text forms, and indexed reads, sizes and lists for two repeated fields.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzbdg$zzs extends zzhbm {
	zzbdg$zzd$zza a0(int index);

	int a();

	List<zzbdg$zzd$zza> r0();

	zzbdg$zza$zza f();

	zzbdg$zzar D();

	String S();

	zzgyj P();

	String x();

	zzgyj J();

	zzbdg$zzab$zzc H();

	zzbdg$zzd$zza y(int index);

	int zzb();

	List<zzbdg$zzd$zza> p0();

	zzbdg$zzo$zzb e();

	String T();

	zzgyj G();

	int zza();

	boolean c0();

	boolean A0();

	boolean Z();

	boolean z0();

	boolean Y();

	boolean u0();

	boolean g0();

	boolean i0();
}
