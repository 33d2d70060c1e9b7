package ai.ad.sk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import annotation.NonNull;
import util.PrefHelper;

public class AppOpenCallback extends FullScreenContentCallback{

    public final AppOpenShowTask showTask;

    public AppOpenCallback(AppOpenShowTask task) {
        this.showTask = task;
    }

    @Override
    public void b() {
        super.b();
        // The interstitial count restarts after an app open ad. With a threshold of 0, -1 makes
        // the next call skip the interstitial.
        if (PrefHelper.getInt(showTask.activity, "interCounter") == 0) {
            AdManager.interCounter = -1;
        } else {
            AdManager.interCounter = 0;
        }
        AdManager.loadAppOpen(showTask.activity, 0);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdManager.loadAppOpen(showTask.activity, 0);
    }

    @Override
    public void e() {
        // True keeps scheduleAppOpen from posting until a later path sets it false.
        AdManager.appOpenAllowed = true;
    }

}
