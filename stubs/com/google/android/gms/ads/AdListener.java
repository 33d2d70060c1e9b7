// Stand-in for the Google Mobile Ads SDK (not served here): events of a banner or native ad load.
package com.google.android.gms.ads;

/**
 * Has only these two callbacks; the SDK's AdListener also has onAdClicked, onAdClosed,
 * onAdImpression and onAdOpened.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Called when the ad has loaded. */
    public void onAdLoaded() {
    }
}
