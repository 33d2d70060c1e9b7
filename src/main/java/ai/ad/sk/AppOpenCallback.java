package ai.ad.sk;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import markers.NonNullArg;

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
	public void onAdFailedToLoad(@NonNullArg LoadAdError loadAdError) {
		super.onAdFailedToLoad(loadAdError);
		if ((adIds.length > 1) && index < adIds.length - 1) {
			BaseActivity.retryAdAt(activity, index + 1);
		} else {
			BaseActivity.proceedToMain(activity);
		}
	}

	@Override
	public void onAdLoaded(@NonNullArg AppOpenAd ad) {
		super.onAdLoaded(ad);
		FullScreenContentCallback fullScreenCallback = new AppOpenFullScreenCallback(this);
		ad.show(activity.hostActivity);
		ad.setFullScreenContentCallback(fullScreenCallback);
	}
}
