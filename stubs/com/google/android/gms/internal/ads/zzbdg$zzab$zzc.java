// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.util.function.IntPredicate;

/** A protocol enum; each constant has a wire number. */
public enum zzbdg$zzab$zzc {
    NETWORKTYPE_UNSPECIFIED(0);

    private final int number;

    zzbdg$zzab$zzc(int number) {
        this.number = number;
    }

    /** The wire number. */
    public int zza() {
        return number;
    }

    /** The constant with the wire number, or null. */
    public static zzbdg$zzab$zzc d(int number) {
        for (zzbdg$zzab$zzc value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    /** Tells whether a wire number belongs to a constant. */
    public static IntPredicate j() {
        return number -> d(number) != null;
    }
}
