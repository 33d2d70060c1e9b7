/*
 * Runs a splash screen's startup sequence: network check, consent, ad SDK and remote-config setup,
 * an optional install-referrer lookup, then either a splash ad or direct continuation. Each step
 * hands off asynchronously. initialize requests consent, and initAdsSdk, which is guarded to run
 * once, fetches remote config. onConfigFetched and applyRemoteConfig copy the config into
 * preferences, checkReferrer may query the referrer on the executor, and decideNextScreen picks
 * the path. When the sequence completes, it calls splashCallback.onContinue, directly or through
 * openMainScreen, after queuing an app-open ad load. hostActivity and splashCallback come from
 * initialize, so initialize must run before any other step.
 */
package ai.ad.sk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;

import util.AdContinuation;
import prefs.PrefHelper;
import common.TextCodec;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentError;
import consent.ConsentManager;
import consent.ConsentRequest;
import consent.ConsentState;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

public class BaseActivity extends AppCompatActivity {
	/**
	 * These static helpers let callbacks that hold only a BaseActivity reference re-enter its flow
	 * at a chosen step.
	 */
	public static void proceedToNext(BaseActivity activity) {
		activity.decideNextScreen();
	}

	public static void proceedToMain(BaseActivity activity) {
		activity.openMainScreen();
	}

	public static void retryAdAt(BaseActivity activity, int index) {
		activity.showSplashAd(index);
	}

	/**
	 * Decodes standard Base64 and reads the bytes as UTF-8. android.util.Base64 throws
	 * IllegalArgumentException on malformed input.
	 */
	public static String decodeBase64(String encoded) {
		return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
	}

	/**
	 * Returns true only when there is an active network and it reports Wi-Fi, cellular, Ethernet
	 * or Bluetooth transport. No active network, or capabilities of null, gives false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm =
			(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		Network activeNetwork = cm.getActiveNetwork();
		if (activeNetwork == null) return false;

		NetworkCapabilities caps =
			cm.getNetworkCapabilities(activeNetwork);

		return caps != null && (
			caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
				caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
				caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
				caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
		);
	}

	/**
	 * This runs when the consent-info update fails. It only logs, so the flow stops there unless
	 * the canRequestAds check in initialize has already started the SDK.
	 */
	public static void logConsentError(ConsentError error) {
		Log.w(("" + "TAG"), String.format("", error.getErrorCode(), error.getMessage()));
	}

	/**
	 * The host passed to initialize. It serves as the context for ads, preferences and dialogs,
	 * and as the lifecycle owner of the config listener.
	 */
	public Activity hostActivity;
	/**
	 * Null until initialize runs, so openMainScreen and decideNextScreen assume initialize came
	 * first.
	 */
	public AdContinuation splashCallback;
	/**
	 * Both initialize and onConsentUpdated can reach initAdsSdk, and this flag keeps the SDKs and
	 * the config fetch from starting twice.
	 */
	public final AtomicBoolean adsStarted = new AtomicBoolean(false);
	public ConsentState consentInfo;
	public boolean configLoaded = false;
	/**
	 * A single background thread used to start the install-referrer connection. It is shut down in
	 * onDestroy, after which execute would throw RejectedExecutionException.
	 */
	public final ExecutorService executor = Executors.newSingleThreadExecutor();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		executor.shutdown();
	}

	/**
	 * Starts the Facebook SDK with values read from remote config: the argument named oneSignalId
	 * becomes the application id, and automatic app-event logging and advertiser-id collection are
	 * turned on.
	 */
	public final void initAdsIds(String oneSignalId, String facebookToken) {
		FacebookSdk.setApplicationId(oneSignalId);
		FacebookSdk.setClientToken(facebookToken);
		FacebookSdk.sdkInitialize(this);
		FacebookSdk.setAutoLogAppEventsEnabled(true);
		FacebookSdk.fullyInitialize();
		FacebookSdk.setAdvertiserIDCollectionEnabled(true);
		FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		AppEventsLogger.activateApp(getApplication());
	}

	/**
	 * Completion listener for the fetch. Whatever the fetch outcome, it activates the values and
	 * passes the activation task on. Tying the listener to hostActivity means it is removed if
	 * that activity stops first.
	 */
	public final void fetchRemoteConfig(Task task) {
		RemoteConfig.getInstance()
			.activate()
			.addOnCompleteListener(hostActivity, (task2) -> onConfigFetched(task2));
	}

	/**
	 * A failed activation shows a toast and goes straight to the main screen without storing any
	 * ad ids. A successful one applies the config on the UI thread.
	 */
	public final void onConfigFetched(Task task) {
		if (task.isSuccessful()) {
			runOnUiThread(this::applyRemoteConfig);
		} else {
			Toast.makeText(BaseActivity.this, "Server error please try again", Toast.LENGTH_SHORT).show();
			openMainScreen();
		}
	}

	/**
	 * The entry point. Offline, it shows a non-cancelable dialog whose button reruns initialize
	 * with the same arguments, repeating until a network is found.
	 */
	public void initialize(Activity host, AdContinuation callback) {
		hostActivity = host;splashCallback = callback;
		if (isNetworkAvailable(hostActivity)) {
			ConsentRequest params = new ConsentRequest.Builder().build();
			consentInfo = ConsentManager.getConsentState(BaseActivity.this);
			// requestUpdate is asynchronous. On success it moves on to the consent form step, and
			// on failure it only logs the error.
			consentInfo.requestUpdate(
				BaseActivity.this,
				params,
				() ->
					requestConsentInfo(),
				(err) ->
					logConsentError(err)
			);
			// This checks the consent state as it stands now, before the update returns. If ads
			// start here, adsStarted makes the later call from onConsentUpdated a no-op.
			if (consentInfo.canRequestAds()) {
				initAdsSdk();
			}
		} else {
			new AlertDialog
				.Builder(hostActivity)
				.setTitle("No Internet")
				.setCancelable(false)
				.setMessage("Internet is necessary for load all functionality…!!")
				.setPositiveButton("", (dialog, which) -> {
						initialize(host, callback);
					}
				)
				.show();
		}
	}

	/**
	 * Runs after the consent form closes or when no form was needed. An error is logged but does
	 * not block, because starting ads depends only on canRequestAds.
	 */
	public final void onConsentUpdated(ConsentError consentError) {
		if (consentError != null) {
			Log.w(("" + "TAG"), String.format("", consentError.getErrorCode(), consentError.getMessage()));
		}
		if (BaseActivity.this.consentInfo.canRequestAds()) {
			initAdsSdk();
		}
	}

	public final void initAdsSdk() {
		// getAndSet returns the previous value, so only the first caller sees false and continues.
		if (adsStarted.getAndSet(true)) return;
		MobileAds.initialize(hostActivity);
		RemoteConfig config = RemoteConfig.getInstance();
		config.setConfigSettings(new RemoteConfigSettings.Builder().setMinimumFetchInterval(3600).build());
		// The listener receives the fetch task whether or not the fetch succeeded, and
		// fetchRemoteConfig does not inspect it.
		config.fetch(0)
			.addOnCompleteListener(this::fetchRemoteConfig);
	}

	/**
	 * Shows the consent form if ConsentManager requires one, then continues in onConsentUpdated
	 * with any form error.
	 */
	public final void requestConsentInfo() {
		ConsentManager.showFormIfRequired(
			BaseActivity.this,
			(err) ->
				onConsentUpdated(err)
		);
	}

	/**
	 * Reads a JSON config value and two raw strings from remote config and copies each field into
	 * preferences, where decideNextScreen and showSplashAd read them back. A missing key or wrong
	 * type throws JSONException and stops partway. Fields stored before the failure stay, later
	 * ones keep their older values, and the flow goes to the main screen.
	 */
	public final void applyRemoteConfig() {
		try {
			String finalData = decodeBase64(
				decodeBase64(
					decodeBase64(
						decodeBase64("")
						)
					)
				);
			JSONObject jsonObject = new JSONObject(RemoteConfig.getInstance().getString(finalData));
			PrefHelper.putString(hostActivity, "data", RemoteConfig.getInstance().getString(TextCodec.decodeText("")));
			PrefHelper.putString(hostActivity, "call_data", RemoteConfig.getInstance().getString(TextCodec.decodeText("")));
			// The Facebook SDK starts here, before most preferences are written. A later
			// JSONException leaves it running.
			initAdsIds(jsonObject.getString(""), jsonObject.getString("fbClientToken"));
			PrefHelper.putString(hostActivity, "amBannerId", jsonObject.getString("amBannerId"));
			PrefHelper.putString(hostActivity, "amNativeId", jsonObject.getString("amNativeId"));
			PrefHelper.putString(hostActivity, "", jsonObject.getString(""));
			PrefHelper.putString(hostActivity, "amOpenAppId", jsonObject.getString("amOpenAppId"));
			// Stored as received. For userType 2, decideNextScreen later overwrites it with
			// adsInterCounter.
			PrefHelper.putInt(hostActivity, "interCounter", jsonObject.getInt("interCounter"));
			PrefHelper.putInt(hostActivity, "adsInterCounter", jsonObject.getInt("adsInterCounter"));
			PrefHelper.putString(hostActivity, "", jsonObject.getString(""));
			PrefHelper.putString(hostActivity, "adTxtColor", jsonObject.getString("adTxtColor"));
			PrefHelper.putString(hostActivity, "adBtnBgColor", jsonObject.getString("adBtnBgColor"));
			PrefHelper.putString(hostActivity, "adBtnTxtColor", jsonObject.getString("adBtnTxtColor"));
			PrefHelper.putString(hostActivity, "splashAdsType", jsonObject.getString("splashAdsType"));
			PrefHelper.putBoolean(hostActivity, "isScreenCheck", jsonObject.getBoolean("isScreenCheck"));
			PrefHelper.putInt(hostActivity, "noOfScreen", jsonObject.getInt("noOfScreen"));
			PrefHelper.putBoolean(hostActivity, "isReferrerCheck", jsonObject.getBoolean("isReferrerCheck"));
			PrefHelper.putBoolean(hostActivity, "isNativeChange", jsonObject.getBoolean("isNativeChange"));
			PrefHelper.putBoolean(hostActivity, "nLanguageShow", jsonObject.getBoolean("nLanguageShow"));
			PrefHelper.putBoolean(hostActivity, "nIntro1Show", jsonObject.getBoolean("nIntro1Show"));
			PrefHelper.putBoolean(hostActivity, "nIntro2Show", jsonObject.getBoolean("nIntro2Show"));
			PrefHelper.putBoolean(hostActivity, "nStartShow", jsonObject.getBoolean("nStartShow"));
			PrefHelper.putBoolean(hostActivity, "nMainShow", jsonObject.getBoolean("nMainShow"));
			PrefHelper.putBoolean(hostActivity, "nSocialMediaShow", jsonObject.getBoolean("nSocialMediaShow"));
			PrefHelper.putBoolean(hostActivity, "nDownloadShow", jsonObject.getBoolean("nDownloadShow"));
			PrefHelper.putBoolean(hostActivity, "nMyDownloadsShow", jsonObject.getBoolean("nMyDownloadsShow"));
			PrefHelper.putBoolean(hostActivity, "nViewContentShow", jsonObject.getBoolean("nViewContentShow"));
			PrefHelper.putBoolean(hostActivity, "nStatusSaverShow", jsonObject.getBoolean("nStatusSaverShow"));
			PrefHelper.putBoolean(hostActivity, "nUserShow", jsonObject.getBoolean("nUserShow"));
			PrefHelper.putBoolean(hostActivity, "nUserDetailsShow", jsonObject.getBoolean("nUserDetailsShow"));
			PrefHelper.putBoolean(hostActivity, "nHCategoryShow", jsonObject.getBoolean("nHCategoryShow"));
			PrefHelper.putBoolean(hostActivity, "nHSubCategoryShow", jsonObject.getBoolean("nHSubCategoryShow"));
			PrefHelper.putBoolean(hostActivity, "nHashtagShow", jsonObject.getBoolean("nHashtagShow"));
			PrefHelper.putBoolean(hostActivity, "nQCategoryShow", jsonObject.getBoolean("nQCategoryShow"));
			PrefHelper.putBoolean(hostActivity, "nQuotesShow", jsonObject.getBoolean("nQuotesShow"));
			PrefHelper.putBoolean(hostActivity, "nCCategoryShow", jsonObject.getBoolean("nCCategoryShow"));
			PrefHelper.putBoolean(hostActivity, "nCaptionShow", jsonObject.getBoolean("nCaptionShow"));
			PrefHelper.putBoolean(hostActivity, "nSettingShow", jsonObject.getBoolean("nSettingShow"));
			PrefHelper.putBoolean(hostActivity, "nThankYouShow", jsonObject.getBoolean("nThankYouShow"));
			PrefHelper.putBoolean(hostActivity, "bUserShow", jsonObject.getBoolean("bUserShow"));
			PrefHelper.putBoolean(hostActivity, "bHCategoryShow", jsonObject.getBoolean("bHCategoryShow"));
			PrefHelper.putBoolean(hostActivity, "bQCategoryShow", jsonObject.getBoolean("bQCategoryShow"));
			PrefHelper.putBoolean(hostActivity, "bQuotesShow", jsonObject.getBoolean("bQuotesShow"));
			PrefHelper.putBoolean(hostActivity, "bCCategoryShow", jsonObject.getBoolean("bCCategoryShow"));
			PrefHelper.putBoolean(hostActivity, "bCaptionShow", jsonObject.getBoolean("bCaptionShow"));
			PrefHelper.putBoolean(hostActivity, "isCallConnect", jsonObject.getBoolean("isCallConnect"));
			PrefHelper.putString(hostActivity, "url", jsonObject.getString("url"));
			PrefHelper.putString(hostActivity, "link", jsonObject.getString("link"));
			PrefHelper.putBoolean(hostActivity, "isLinkShow", jsonObject.getBoolean("isLinkShow"));
			PrefHelper.putInt(hostActivity, "interLinkCounter", jsonObject.getInt("interLinkCounter"));
			// Native loading starts only after every field parsed, because any JSONException jumps
			// to the catch first.
			AdManager.loadNative(hostActivity, 0);
			// With the referrer check off, the user is fixed as type 3. decideNextScreen treats
			// type 3 like type 1: no splash ad, just an app-open load and continue.
			if (jsonObject.getBoolean("isReferrerCheck")) {
				checkReferrer();
			} else {
				PrefHelper.putInt(hostActivity, "userType", 3);
				decideNextScreen();
			}
		} catch (JSONException e) {
			String msg = e.getMessage();
			Toast.makeText(BaseActivity.this, "Server error please try again", Toast.LENGTH_SHORT).show();
			openMainScreen();
		}
	}

	/**
	 * The referrer is queried until one read succeeds. A flag in the activity's private
	 * preferences, written only after a successful read, sends later launches straight to
	 * decideNextScreen, which reuses the stored referrer.
	 */
	public void checkReferrer() {
		SharedPreferences preferences = hostActivity.getPreferences(0);
		boolean isRefreshFirstTime = preferences.getBoolean(TextCodec.decodeKey(TextCodec.decodeKey("")), false);
		if (isRefreshFirstTime) {
			decideNextScreen();
		} else {
			InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(hostActivity).build();
			// startConnection is issued from the single executor thread rather than the calling
			// thread.
			executor.execute(() -> startReferrerRequest(referrerClient));
		}
	}

	public final void startReferrerRequest(InstallReferrerClient referrerClient) {
		requestInstallReferrer(referrerClient);
	}

	/**
	 * Connects to the install referrer service. For each handled response code, it stores the
	 * referrer or a fallback value before deciding the next screen.
	 */
	public void requestInstallReferrer(InstallReferrerClient referrerClient) {
		InstallReferrerStateListener listener = new InstallReferrerStateListener() {
			@Override
			public void onInstallReferrerSetupFinished(int responseCode) {
				String referrer;
				switch (responseCode) {
					// On OK, the referrer is stored and decideNextScreen runs before the flag is
					// written. A RemoteException instead stores a fallback, continues, closes the
					// connection and returns without setting the flag, so the next launch queries
					// again.
					case InstallReferrerClient.InstallReferrerResponse.OK:
						try {
							referrer = referrerClient.getInstallReferrer().getInstallReferrer();
							PrefHelper.putString(hostActivity, TextCodec.decodeText(""), referrer);
							BaseActivity.this.decideNextScreen();
						} catch (RemoteException e) {
							PrefHelper.putString(hostActivity, TextCodec.decodeText(""), TextCodec.decodeText(""));
							BaseActivity.proceedToNext(BaseActivity.this);
							referrerClient.endConnection();
							return;
						}
						// commit writes synchronously, so the flag is persisted before the
						// connection closes.
						hostActivity.getPreferences(0).edit()
							.putBoolean(TextCodec.decodeKey(TextCodec.decodeKey("")), true)
							.commit();
						referrerClient.endConnection();
						break;
					// When the service is unsupported or unavailable, a fallback value is stored
					// and the flow continues. The first-run flag stays unset, so the next launch
					// tries again.
					case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
						PrefHelper.putString(hostActivity, TextCodec.decodeText(""), TextCodec.decodeText(""));
						BaseActivity.this.decideNextScreen();
						referrerClient.endConnection();
						break;
					case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
						PrefHelper.putString(hostActivity, TextCodec.decodeText(""), TextCodec.decodeText(""));
						BaseActivity.this.decideNextScreen();
						referrerClient.endConnection();
						break;
				}

			}
			@Override
			public void onInstallReferrerServiceDisconnected() {
			}
		};
		referrerClient.startConnection(listener);
	}

	// Classifies the user from the stored referrer, then either shows a splash ad or continues.
	public final void decideNextScreen() {
		// Classification runs only when the referrer check is on. A stored value containing any of
		// the three markers gives type 1, and anything else gives type 2.
		if (PrefHelper.getBoolean(this, "isReferrerCheck")) {
			if (PrefHelper.getString(hostActivity, TextCodec.decodeText(""))
				.contains(TextCodec.decodeText(""))
				|| PrefHelper.getString(hostActivity, TextCodec.decodeText(""))
				.contains(TextCodec.decodeText(""))
				|| PrefHelper.getString(hostActivity, TextCodec.decodeText(""))
				.contains(TextCodec.decodeText(""))) {
				PrefHelper.putInt(hostActivity, "userType", 1);
			} else {
				PrefHelper.putInt(hostActivity, "userType", 2);
			}
		}
		// Type 2 takes adsInterCounter as its interstitial counter. For example, interCounter 5
		// and adsInterCounter 2 become 2.
		if (PrefHelper.getInt(hostActivity, "userType") == 2) {
			PrefHelper.putInt(hostActivity, "interCounter", PrefHelper.getInt(hostActivity, "adsInterCounter"));
		}
		// The interstitial preload starts for every user type, before the branch.
		AdManager.loadInterstitial(hostActivity, 0);
		// Only type 2 sees a splash ad, starting at the first id. Other types preload an app-open
		// ad and continue at once, as openMainScreen does.
		if (PrefHelper.getInt(hostActivity, "userType") == 2)
			showSplashAd(0);
		else {
			AdManager.loadAppOpen(hostActivity, 0);
			splashCallback.onContinue();
		}
	}

	// Ad unit ids are '$'-separated; when one fails to load, the next one is tried.
	public final void showSplashAd(int index) {
		// splashAdsType is matched case-insensitively. Any value other than appopen or inter, or
		// an empty id string, skips the splash and opens the main screen.
		if (PrefHelper.getString(hostActivity, "splashAdsType").equalsIgnoreCase("appopen")) {
			if (PrefHelper.getString(hostActivity, "amOpenAppId").isEmpty()) {
				openMainScreen();
			} else {
				// The regex escapes $, which is otherwise an end anchor. For example, "a$b" gives
				// two ids. index stays inside adIds because callbacks advance it only while a next
				// id exists.
				String[] adIds = PrefHelper.getString(hostActivity, "amOpenAppId").split("\\$");
				AppOpenCallback fullScreenCallback = new AppOpenCallback(BaseActivity.this, adIds, index);
				AppOpenAd.load(hostActivity, adIds[index], new AdRequest.Builder().build(), fullScreenCallback);
			}
		} else if (PrefHelper.getString(hostActivity, "splashAdsType").equalsIgnoreCase("inter")) {
			if (PrefHelper.getString(hostActivity, "").isEmpty()) {
				openMainScreen();
			} else {
				String[] adIds = PrefHelper.getString(hostActivity, "").split("\\$");
				// This follows the app-open path for load failures. Once the ad is shown, both
				// dismissal and a show failure go to the main screen, so a show failure does not
				// try later ids.
				InterstitialAd.load(
					hostActivity,
					adIds[index],
					new AdRequest.Builder().build(),
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							if ((adIds.length > 1) && index < (adIds.length - 1)) {
								retryAdAt(BaseActivity.this, index + 1);
							} else {
								proceedToMain(BaseActivity.this);
							}
						}
						@Override
						public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
							interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override public void onAdClicked() {
								}
								@Override public void onAdDismissedFullScreenContent() {
									proceedToMain(BaseActivity.this);
								}
								@Override public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
									proceedToMain(BaseActivity.this);
								}
								@Override public void onAdImpression() {
								}
								@Override public void onAdShowedFullScreenContent() {
								}
							});
							interstitialAd.show(hostActivity);
						}
					}
				);
			}
		} else {
			openMainScreen();
		}
	}

	/**
	 * Queues an app-open ad from the first id, then returns control through splashCallback. Ad
	 * callbacks and failure paths also end here.
	 */
	public final void openMainScreen() {
		AdManager.loadAppOpen(hostActivity, 0);
		splashCallback.onContinue();
	}
}
