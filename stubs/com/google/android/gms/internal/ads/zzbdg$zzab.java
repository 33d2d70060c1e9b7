// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** A generated message, declared only by type here. */
public abstract class zzbdg$zzab extends zzgzv<zzbdg$zzab, zzbdg$zzab$zza> {
}
