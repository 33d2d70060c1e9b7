// Stand-in for the Google Mobile Ads SDK (not served here): a full-screen interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdNetwork;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPresenter;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private final FullScreenPresenter presenter = new FullScreenPresenter();

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // This stub ignores context and request, letting AdNetwork.loadError decide; the real SDK
        // fetches an ad over the network.
        LoadAdError error = AdNetwork.loadError(adUnitId);
        AdNetwork.post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        presenter.setCallback(callback);
    }

    public void show(Activity activity) {
        presenter.show(activity);
    }
}
