// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** Converts a stored list element F to the element T callers see. */
public interface zzhae<F, T> {
    T c(F from);
}
