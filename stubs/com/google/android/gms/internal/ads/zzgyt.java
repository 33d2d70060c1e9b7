// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** A coded input stream messages are parsed from. */
public abstract class zzgyt {
}
