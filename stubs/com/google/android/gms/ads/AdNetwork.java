// Stand-in for the Google Mobile Ads SDK (not served here): the plain ad network that answers loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared by the ad formats: decides whether a load fills and delivers callbacks later. */
public final class AdNetwork {

    private AdNetwork() {
    }

    /** Returns the error a load for this ad unit fails with, or null when the load fills. */
    public static LoadAdError loadError(String adUnitId) {
        if (MobileAds.failLoads) {
            return new LoadAdError();
        }
        // Any non-empty unit id fills here; with the SDK, fill is decided by its ad server.
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError();
        }
        return null;
    }

    /** Runs the task on the main thread after the current one, like the SDK's own callbacks. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
