// Stand-in for the Google Mobile Ads SDK (not served here): shows a full-screen ad once and reports it.
package com.google.android.gms.ads;

import android.app.Activity;

/** Used by InterstitialAd and AppOpenAd. The callback is read when each event is delivered. */
public final class FullScreenPresenter {

    private FullScreenContentCallback callback;
    private boolean shown;

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            fail(new AdError());
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            fail(new AdError());
            return;
        }
        shown = true;
        AdNetwork.post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.onAdShowedFullScreenContent();
                current.onAdImpression();
            }
        });
        // Dismissal is posted right after showing, with nothing on screen; with the SDK, dismissal
        // waits for the user to close the ad.
        AdNetwork.post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.onAdDismissedFullScreenContent();
            }
        });
    }

    private void fail(AdError error) {
        AdNetwork.post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.onAdFailedToShowFullScreenContent(error);
            }
        });
    }
}
