// Stand-in for the Google Mobile Ads SDK (not served here): a banner size given by its width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
