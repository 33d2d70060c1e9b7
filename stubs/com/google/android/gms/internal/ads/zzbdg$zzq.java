// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** A message value, opaque here. */
public final class zzbdg$zzq {

    private zzbdg$zzq() {
    }
}
