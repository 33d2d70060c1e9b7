// Compile-only stand-in for the ads SDK's internal types (not served here): nothing calls it at run time.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Thrown when parsed bytes are not a valid message. */
public class zzhak extends IOException {

    private static final long serialVersionUID = 1L;

    public zzhak(String message) {
        super(message);
    }
}
