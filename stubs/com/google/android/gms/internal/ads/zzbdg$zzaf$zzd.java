// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** A field value, opaque here. */
public final class zzbdg$zzaf$zzd {

    private zzbdg$zzaf$zzd() {
    }
}
