// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

/** An immutable byte string. */
public final class zzgyj {

    private final byte[] bytes;

    private zzgyj(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The UTF-8 bytes of the text. */
    public static zzgyj U(String text) {
        return new zzgyj(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes decoded as UTF-8. */
    public String W() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
