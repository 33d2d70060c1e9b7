// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

/** A coded input stream messages are parsed from. */
public abstract class zzgyt {
}
