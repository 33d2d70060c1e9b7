// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** Parses messages of type T. */
public interface zzhbt<T> {
}
