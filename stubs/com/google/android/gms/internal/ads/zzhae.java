// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** Converts a stored list element F to the element T callers see. */
public interface zzhae<F, T> {
    T c(F from);
}
