// Stand-in for the Google Mobile Ads SDK (not served here): events of a full-screen ad being shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /** Called when the ad is clicked. */
    public void onAdClicked() {
    }

    /** Called when the ad is dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** Called when an impression is recorded. */
    public void onAdImpression() {
    }

    /** Called when the ad is shown. */
    public void onAdShowedFullScreenContent() {
    }
}
