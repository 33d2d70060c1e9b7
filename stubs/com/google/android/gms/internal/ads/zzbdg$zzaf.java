// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** A generated message, declared only by type here. */
public abstract class zzbdg$zzaf extends zzgzv<zzbdg$zzaf, zzbdg$zzaf$zzc> {
}
