/*
 * Loads a splash app-open ad for one position in a list of ad unit ids and decides what happens
 * next. If loading fails, it asks the activity to retry with the next id, or goes to the main
 * screen after the last id. If loading succeeds, it attaches an AppOpenFullScreenCallback, which
 * reads this object's activity, ids and index, and shows the ad over the host activity. The nested
 * ShowTaskCallback handles app-open shows driven by AdManager: after dismissal or a show failure
 * it reloads from the first id, and on dismissal it also resets the shared interstitial counter.
 */
package ai.ad.sk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.annotation.NonNull;
import prefs.PrefHelper;

public class AppOpenCallback extends AppOpenAd.AppOpenAdLoadCallback {
	public final BaseActivity activity;
	public final String[] adIds;
	public final int index;

	public AppOpenCallback(BaseActivity activity, String[] adIds, int index) {
		this.activity = activity;
		this.adIds = adIds;
		this.index = index;
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		super.onAdFailedToLoad(loadAdError);
		// A next id exists only while index is below length - 1. With three ids, indexes 0 and 1
		// retry at index + 1 and index 2 goes to the main screen. A single id always goes to the
		// main screen.
		if ((adIds.length > 1) && index < adIds.length - 1) {
			BaseActivity.retryAdAt(activity, index + 1);
		} else {
			BaseActivity.proceedToMain(activity);
		}
	}

	@Override
	public void onAdLoaded(@NonNull AppOpenAd ad) {
		super.onAdLoaded(ad);
		FullScreenContentCallback fullScreenCallback = new AppOpenFullScreenCallback(this);
		ad.setFullScreenContentCallback(fullScreenCallback);
		ad.show(activity.hostActivity);
	}

public static class ShowTaskCallback extends FullScreenContentCallback{

    public final AppOpenShowTask showTask;

    public ShowTaskCallback(AppOpenShowTask task) {
        this.showTask = task;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // A stored interCounter of 0 sets AdManager.interCounter to -1, and any other stored value
        // sets it to 0.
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
    public void onAdShowedFullScreenContent() {
        // This flag is set only once the ad is actually on screen, not when it is dismissed or
        // fails.
        AdManager.appOpenAllowed = true;
    }

}
}
