/*
 * Posted by scheduleAppOpen: shows the cached app open ad on the stored activity, or, when none is
 * cached, starts loading one from the first ID.
 */
package ai.ad.sk;

import android.app.Activity;

public class AppOpenShowTask implements Runnable {

    public final Activity activity;

    public AppOpenShowTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AdManager.appOpenAd != null) {
            AdManager.appOpenAd.setFullScreenContentCallback(new AppOpenCallback.ShowTaskCallback(this));
            AdManager.appOpenAd.show(this.activity);
        } else {
            AdManager.loadAppOpen(this.activity, 0);
        }
    }
}
