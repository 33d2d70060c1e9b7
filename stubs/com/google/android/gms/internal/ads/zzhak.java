// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Thrown when parsed bytes are not a valid message. */
public class zzhak extends IOException {

    private static final long serialVersionUID = 1L;

    public zzhak(String message) {
        super(message);
    }
}
