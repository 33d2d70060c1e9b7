// Stand-in for the Google Mobile Ads SDK (not served here): SDK start-up and the network's test switch.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** Set by tests only: while true, every ad load fails with a no-fill LoadAdError. */
    public static volatile boolean failLoads = false;

    private MobileAds() {
    }

    /**
     * Empty here; the SDK's initialize starts its services and adapters.
     */
    public static void initialize(Context context) {
    }
}
