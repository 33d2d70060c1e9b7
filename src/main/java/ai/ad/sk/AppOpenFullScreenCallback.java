/*
 * Handles the full-screen events of a splash app-open ad, reading the activity, id list and
 * current index from the AppOpenCallback that loaded it. Dismissal continues to the main screen. A
 * show failure falls back to the next ad id the same way a load failure does, or to the main
 * screen after the last id.
 */
package ai.ad.sk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import androidx.annotation.NonNull;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
	public final AppOpenCallback appOpenCallback;

	public AppOpenFullScreenCallback(AppOpenCallback appOpenCallback) {
		this.appOpenCallback = appOpenCallback;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		BaseActivity.proceedToMain(appOpenCallback.activity);
	}

	@Override
	public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
		if ((appOpenCallback.adIds.length > 1) && appOpenCallback.index < appOpenCallback.adIds.length - 1) {
			BaseActivity.retryAdAt(appOpenCallback.activity, appOpenCallback.index + 1);
		} else {
			BaseActivity.proceedToMain(appOpenCallback.activity);
		}
	}

	@Override public void onAdShowedFullScreenContent() {
	}
}
