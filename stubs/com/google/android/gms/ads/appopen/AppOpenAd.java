// Stand-in for the Google Mobile Ads SDK (not served here): a full-screen app open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdNetwork;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPresenter;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    private final FullScreenPresenter presenter = new FullScreenPresenter();

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        // This stub ignores context and request, letting AdNetwork.loadError decide; the Google
        // Mobile Ads SDK fetches a real ad over the network.
        LoadAdError error = AdNetwork.loadError(adUnitId);
        AdNetwork.post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        presenter.setCallback(callback);
    }

    public void show(Activity activity) {
        presenter.show(activity);
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
