/*
 * Keeps Google Mobile Ads interstitial, native, app open and banner ads in static fields that
 * every activity shares. Ad unit IDs are read from stored preferences as "$"-separated lists. Each
 * loader tries the ID at index count, and on failure calls itself with the next index until the
 * list runs out. Show methods use the cached ad if there is one and then start a fresh load from
 * index 0, so a later call can find a new ad. Counters set how often interstitials and the
 * configured link appear, and appOpenAllowed with interShowing decide whether scheduleAppOpen
 * posts an AppOpenShowTask.
 */
package ai.ad.sk;

import androidx.browser.customtabs.CustomTabsIntent;

import ai.ad.sk.R.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import util.AdContinuation;
import prefs.PrefHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import androidx.annotation.NonNull;

/** Utility class for managing various ad types and ad lifecycle */
public class AdManager {

    // Advertisement instances & state flags
    public static InterstitialAd interstitialAd;       // Reference to the loaded interstitial ad
    public static NativeAd nativeAd;                  // Reference to the loaded native ad
    public static AppOpenAd appOpenAd;                // Reference to the loaded app open ad

    /**
     * Rises by one on each qualifying showInterLink call until it equals the stored
     * "interLinkCounter", then resets to 0 as the link opens. With a setting of 2, calls one and
     * two raise it to 1 and 2, and call three matches, so the link opens on every third call.
     */
    public static int linkCounter = 0;                // Counter for link-based ad triggers
    /**
     * Moves the same way against the stored "interCounter" in showInterWithCounter, which decides
     * when showInterstitial runs instead of going straight to the link check.
     */
    public static int interCounter = 0;               // Counter for interstitial ad triggers
    /**
     * scheduleAppOpen posts the show task only while this is false. Every app open load result
     * sets it false, as does a missing app open ID. It becomes true only when showInterLink opens
     * the link.
     */
    public static boolean appOpenAllowed = true;      // Flag checked before scheduling the app open ad
    /**
     * Starts true, so scheduleAppOpen does nothing until an interstitial has been dismissed or has
     * failed to show. showInterstitial sets it true again right before each show.
     */
    public static boolean interShowing = true;        // Helper flag used to sync app open & interstitial ads

    /** Continues through the link counter check */
    public static void proceedLink(Activity mActivity, AdContinuation adContinuation) {
        // Interstitial callbacks come through here, so the continuation and the link check run
        // only after the full-screen ad has closed.
        showInterLink(mActivity, adContinuation);
    }

    /** Provides adaptive ad sizing for banner ads based on activity dimensions */
    public static AdSize getAdSize(Activity activity, ViewGroup container) {

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        float density = dm.density;
        float adWidth = container.getWidth();
        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        adWidth = adWidth == 0 ? dm.widthPixels : adWidth;
        // Converts pixels to dp, because the adaptive size API takes a width in dp. For example,
        // 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adSize = (int) (adWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adSize);
    }

    /** Sets the currently loaded native ad instance */
    public static void setNativeAd(NativeAd nativeAd) {
        AdManager.nativeAd = nativeAd;
    }

    /** Loads an interstitial ad (handles consecutive ad requests and load errors internally) */
    public static void loadInterstitial(Activity mActivity, int count) {

        // With no interstitial ID stored, nothing loads, and interstitialAd keeps whatever value
        // it had before.
        if (!PrefHelper.getString(mActivity, "amInterId").isEmpty()) {
            // "$" is a regex anchor, so it is escaped to split on the literal character; for
            // example, "a$b$c" gives three IDs. count must be a valid index into this array.
            final String[] adIds = PrefHelper.getString(mActivity, "amInterId").split("\\$");

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mActivity, adIds[count], adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Clears any older ad, so showInterstitial falls back to the link check rather
                    // than showing a stale instance.
                    interstitialAd = null;
                    // With three IDs, failures at indexes 0 and 1 retry with 1 and 2. A failure at
                    // index 2 stops the chain and leaves interstitialAd null.
                    if (adIds.length > 1 && count < adIds.length - 1) {
                        loadInterstitial(mActivity, count + 1);
                    }
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    // Picked up by the next showInterstitial call.
                    interstitialAd = ad;
                }
            });
        }
    }

    /** Loads a native ad (handles consecutive requests and error retries) */
    public static void loadNative(Activity mActivity, int count) {

        if (!PrefHelper.getString(mActivity, "amNativeId").isEmpty()) {

            final String[] adIds = PrefHelper.getString(mActivity, "amNativeId").split("\\$");

            // Each loaded native ad replaces the cached one through setNativeAd. The show methods
            // read that cache on their next call.
            AdLoader adLoader = new AdLoader.Builder(mActivity, adIds[count])
                    .forNativeAd(nativeAd -> setNativeAd(nativeAd))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Same retry chain as the interstitial: null on each failure, and the
                            // next ID is tried while one remains.
                            nativeAd = null;
                            if (adIds.length > 1 && count < adIds.length - 1) {
                                loadNative(mActivity, count + 1);
                            }
                        }
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Loads an app open ad instance (handles retries and error scenarios) */
    public static void loadAppOpen(Activity mActivity, int count) {

        if (!PrefHelper.getString(mActivity, "amOpenAppId").isEmpty()) {
            final String[] adIds = PrefHelper.getString(mActivity, "amOpenAppId").split("\\$");

            AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Both the failure path and the success path clear this flag, so a later
                    // scheduleAppOpen can post the show task once loading has settled.
                    appOpenAllowed = false;
                    appOpenAd = null;
                    if (adIds.length > 1 && count < adIds.length - 1) {
                        loadAppOpen(mActivity, count + 1);
                    }
                }

                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    appOpenAllowed = false;
                    appOpenAd = ad;
                }
            };

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(mActivity, adIds[count], request, callback);
        } else {
            // Without an app open ID, the flag is still cleared, and AppOpenShowTask will call
            // back here on each run since appOpenAd stays null.
            AdManager.appOpenAllowed = false;
        }
    }

    /** Continues, opening the configured link when the link counter is reached */
    public static void showInterLink(Activity mActivity, AdContinuation adContinuation) {

        // The link path applies only when "userType" is 2 and "isLinkShow" is set; every other
        // case just continues. Every branch calls onContinue exactly once.
        if (PrefHelper.getInt(mActivity, "userType") == 2 && PrefHelper.getBoolean(mActivity, "isLinkShow")) {

            // Open the link once the counter reaches the configured value
            if (linkCounter == PrefHelper.getInt(mActivity, "interLinkCounter")) {
                linkCounter = 0;

                // Setting the flag true stops scheduleAppOpen from posting the app open ad after
                // the link opens, until a later call clears it.
                appOpenAllowed = true;
                // The continuation runs before the browser launches, so the caller's next screen
                // is already under way when the link appears over it.
                adContinuation.onContinue();
                openLinkInChrome(mActivity);
            } else {
                linkCounter = linkCounter + 1;
                appOpenAllowed = false;
                adContinuation.onContinue();
            }

        } else {
            appOpenAllowed = false;
            adContinuation.onContinue();
        }
    }

    /** Opens URL (link) in Chrome browser if possible */
    public static void openLinkInChrome(Activity mActivity) {
        try {
            String url = PrefHelper.getString(mActivity,"link");
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            // Pinning the intent to Chrome makes launchUrl throw when Chrome is absent, which
            // sends control to the plain VIEW intent in the catch block.
            intent.intent.setPackage("com.android.chrome");
            intent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.launchUrl(mActivity, Uri.parse(url));
        }
        catch (Exception e){
            // This fallback can itself throw if no activity handles the URL, and nothing catches
            // that here.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefHelper.getString(mActivity,"link"))));
        }
    }

    /** Populates the full native ad view, including media, price and rating */
    public static void populateNativeAd(Activity mActivity, NativeAd nativeAd, NativeAdView adView) {

        // The NativeAdView is looked up inside the inflated view (findViewById also checks the
        // view itself). All asset views below are registered on it so the SDK can track them.
        NativeAdView mAdView = adView.findViewById(ViewIds.nativeAdViewId);

        mAdView.setMediaView(mAdView.findViewById(ViewIds.adMediaId));
        mAdView.setHeadlineView(mAdView.findViewById(ViewIds.adHeadlineId));
        mAdView.setBodyView(mAdView.findViewById(ViewIds.adBodyId));
        mAdView.setCallToActionView(mAdView.findViewById(ViewIds.adCallToActionId));
        mAdView.setIconView(mAdView.findViewById(ViewIds.adIconId));
        mAdView.setPriceView(mAdView.findViewById(ViewIds.adPriceId));
        mAdView.setStarRatingView(mAdView.findViewById(ViewIds.adStarRatingId));

        // Color.parseColor throws IllegalArgumentException when a stored color string cannot be
        // parsed, and this applies to every color key read here.
        mAdView.findViewById(ViewIds.adBackgroundId).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(PrefHelper.getString(mActivity,"adBgColor"))));

        ((TextView) adView.findViewById(ViewIds.adHeadlineId)).setTextColor(Color.parseColor(PrefHelper.getString(mActivity,"adTxtColor")));
        ((TextView) adView.findViewById(ViewIds.adPriceId)).setTextColor(Color.parseColor(PrefHelper.getString(mActivity,"adTxtColor")));
        ((TextView) adView.findViewById(ViewIds.adBodyId)).setTextColor(Color.parseColor(PrefHelper.getString(mActivity,"adTxtColor")));

        mAdView.findViewById(ViewIds.adCallToActionId).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(PrefHelper.getString(mActivity,"adBtnBgColor"))));
        ((TextView) mAdView.findViewById(ViewIds.adCallToActionId)).setTextColor(Color.parseColor(PrefHelper.getString(mActivity,"adBtnTxtColor")));

        ((TextView) Objects.requireNonNull(mAdView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Each optional asset is set to GONE when the ad lacks it, so the layout leaves no empty
        // space. Only the headline is filled without a null check.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(mAdView.getBodyView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(mAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) mAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(mAdView.getCallToActionView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(mAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) mAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(mAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(mAdView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            mAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(mAdView.getPriceView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(mAdView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) mAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(mAdView.getStarRatingView()).setVisibility(View.GONE);
        } else {
            ((RatingBar) Objects.requireNonNull(mAdView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            mAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Attaching the ad comes after all asset views are registered and filled.
        mAdView.setNativeAd(nativeAd);

        // requireNonNull throws NullPointerException if getMediaContent() returns null.
        VideoController vc = Objects.requireNonNull(nativeAd.getMediaContent()).getVideoController();
        // Lifecycle callbacks are registered only when hasVideoContent() is true; the override only calls the
        // superclass.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /** Populates native ad in compact form */
    public static void populateNativeAdCompact(Activity mActivity, NativeAd nativeAd, NativeAdView adView, boolean customColor) {

        // Only headline, body, call-to-action and icon are registered here; media, price and
        // rating are left untouched.
        NativeAdView mAdView = adView.findViewById(ViewIds.nativeAdViewId);

        mAdView.setHeadlineView(mAdView.findViewById(ViewIds.adHeadlineId));
        mAdView.setBodyView(mAdView.findViewById(ViewIds.adBodyId));
        mAdView.setCallToActionView(mAdView.findViewById(ViewIds.adCallToActionId));
        mAdView.setIconView(mAdView.findViewById(ViewIds.adIconId));

        // When false, the layout's own colors stay; the inline path passes false and the "small"
        // types pass true.
        if (customColor) {
            mAdView.findViewById(ViewIds.adBackgroundId).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(PrefHelper.getString(mActivity,"adBgColor"))));
            ((TextView) adView.findViewById(ViewIds.adHeadlineId)).setTextColor(Color.parseColor(PrefHelper.getString(mActivity,"adTxtColor")));
            ((TextView) adView.findViewById(ViewIds.adBodyId)).setTextColor(Color.parseColor(PrefHelper.getString(mActivity,"adTxtColor")));
            mAdView.findViewById(ViewIds.adCallToActionId).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(PrefHelper.getString(mActivity,"adBtnBgColor"))));
            ((TextView) mAdView.findViewById(ViewIds.adCallToActionId)).setTextColor(Color.parseColor(PrefHelper.getString(mActivity,"adBtnTxtColor")));
        }

        ((TextView) Objects.requireNonNull(mAdView.getHeadlineView())).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(mAdView.getBodyView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(mAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) mAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(mAdView.getCallToActionView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(mAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) mAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(mAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(mAdView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            mAdView.getIconView().setVisibility(View.VISIBLE);
        }

        mAdView.setNativeAd(nativeAd);
    }

    /** Loads and populates a banner ad view (handles retries and error fallbacks) */
    public static void loadBanner(Activity mActivity, ViewGroup bannerAd, int count) {

        if (!PrefHelper.getString(mActivity, "amBannerId").isEmpty()) {

            final String[] adIds = PrefHelper.getString(mActivity, "amBannerId").split("\\$");

            AdRequest adRequest = new AdRequest.Builder().build();
            // A fresh AdView is created for each attempt. It joins the container only from onAdLoaded(),
            // replacing any earlier children.
            AdView adView = new AdView(mActivity);
            adView.setAdUnitId(adIds[count]);
            // The size is recomputed from the container's width on each attempt, including
            // retries.
            adView.setAdSize(getAdSize(mActivity, bannerAd));

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // A failure on the last ID hides the container, so no empty banner area
                    // remains.
                    if (adIds.length > 1 && count < adIds.length - 1) {
                        loadBanner(mActivity, bannerAd, count + 1);
                    } else {
                        bannerAd.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    bannerAd.setVisibility(View.VISIBLE);
                    // Clearing the container first keeps only one banner in it, even after
                    // repeated loadBanner calls.
                    bannerAd.removeAllViews();
                    bannerAd.addView(adView);
                }
            });

            adView.loadAd(adRequest);
        } else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    /** Displays an interstitial ad if available (accounting for consecutive rules and state) */
    public static void showInterstitial(Activity mActivity, AdContinuation adContinuation) {

        if (interstitialAd != null) {
            // A new callback is attached on each show, so dismissal routes to the adContinuation
            // of this call.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal and show failure both clear interShowing and go on to the link
                    // check, so the continuation runs either way.
                    interShowing = false;
                    proceedLink(mActivity, adContinuation);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    interShowing = false;
                    proceedLink(mActivity, adContinuation);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });

            // Set before show, so a scheduleAppOpen call made while the interstitial is on screen
            // posts nothing.
            interShowing = true;
            interstitialAd.show(mActivity);
        } else {
            // With no loaded ad, the caller goes straight to the link check, which runs the
            // continuation.
            showInterLink(mActivity, adContinuation);
        }

        // A reload from the first ID starts on every call, whether or not an ad was shown, and
        // replaces interstitialAd when it finishes.
        loadInterstitial(mActivity, 0);
    }

    /** Displays a native ad view if available (with fallback to another container) */
    public static void showNativeAd(Activity mActivity, ViewGroup adContainer, String adType, ViewGroup fallbackContainer) {

        if (nativeAd != null) {
            NativeAdView nativeAdView;

            // "medium" and "small" pick their own layouts; any other value, including "small_up",
            // inflates the default layout.
            if (adType.equalsIgnoreCase("medium")) {
                nativeAdView = (NativeAdView) mActivity.getLayoutInflater().inflate(R.layout.nativeLayoutMedium, null);
            } else if (adType.equalsIgnoreCase("small")) {
                nativeAdView = (NativeAdView) mActivity.getLayoutInflater().inflate(R.layout.nativeLayoutSmall, null);
            } else {
                nativeAdView = (NativeAdView) mActivity.getLayoutInflater().inflate(R.layout.nativeLayoutDefault, null);
            }

            // "small_up" thus fills the default layout in compact form with custom colors, while
            // other non-small types get the full population.
            if (adType.equalsIgnoreCase("small") || adType.equalsIgnoreCase("small_up")) {
                populateNativeAdCompact(mActivity, nativeAd, nativeAdView, true);
            } else {
                populateNativeAd(mActivity, nativeAd, nativeAdView);
            }

            // Only one ad view is kept in the container, which is shown again in case an earlier
            // call without an ad hid it.
            adContainer.removeAllViews();
            adContainer.addView(nativeAdView);
            adContainer.setVisibility(View.VISIBLE);

            if (fallbackContainer != null) {
                fallbackContainer.setVisibility(View.GONE);
            }

        } else {
            // No cached ad: the ad area is hidden and the fallback view is shown instead.
            adContainer.setVisibility(View.GONE);
            if (fallbackContainer != null) {
                fallbackContainer.setVisibility(View.VISIBLE);
            }
        }

        // Reloads on every call, so a new ad replaces the cache. Until then the same ad stays
        // cached and can be shown again.
        loadNative(mActivity, 0);
    }

    /** Shows a banner if the global config and configuration key both allow */
    public static void showBannerIfEnabled(Activity mActivity, ViewGroup bannerAd, String adVisibilityKey) {

        // Both the "userType" 2 check and the caller-supplied visibility key must pass before any
        // banner request is made.
        if (PrefHelper.getInt(mActivity, "userType") == 2 && PrefHelper.getBoolean(mActivity, adVisibilityKey)) {
            loadBanner(mActivity, bannerAd, 0);
        } else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    /** Inline native ad; shows the fallback container when no ad is available */
    public static void showInlineNativeAd(Activity mActivity, ViewGroup adContainer, String adType, ViewGroup fallbackContainer, String adVisibilityKey) {

        // The ad shows only if "userType" is 2, a native ID is stored and the visibility key is
        // set; otherwise the fallback is shown and no load starts.
        if (PrefHelper.getInt(mActivity, "userType") == 2 && !PrefHelper.getString(mActivity, "amNativeId").isEmpty() && PrefHelper.getBoolean(mActivity, adVisibilityKey)) {

            if (nativeAd != null) {
                // The inline layout is always filled in compact form with the layout's own colors.
                NativeAdView nativeAdView = (NativeAdView) mActivity.getLayoutInflater().inflate(R.layout.nativeLayoutInline, null);
                populateNativeAdCompact(mActivity, nativeAd, nativeAdView, false);

                adContainer.removeAllViews();
                adContainer.addView(nativeAdView);
                adContainer.setVisibility(View.VISIBLE);

                if (fallbackContainer != null) {
                    fallbackContainer.setVisibility(View.GONE);
                }

            } else {
                adContainer.setVisibility(View.GONE);
                if (fallbackContainer != null) {
                    fallbackContainer.setVisibility(View.VISIBLE);
                }
            }

            // The reload runs only inside the gate, unlike the else branch, which never loads.
            loadNative(mActivity, 0);
        } else {
            adContainer.setVisibility(View.GONE);
            if (fallbackContainer != null) {
                fallbackContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Conditionally shows interstitial ads based on app logic */
    public static void showInterWithCounter(Activity mActivity, AdContinuation adContinuation) {

        // The interstitial is shown once the counter reaches the configured "interCounter" value
        if (interCounter == PrefHelper.getInt(mActivity, "interCounter")) {
            // With a stored "interCounter" of 3, calls one to three raise the counter to 3 and the
            // fourth call shows the ad. A setting of 0 shows it on every call.
            interCounter = 0;
            showInterstitial(mActivity, adContinuation);
        } else {
            interCounter = interCounter + 1;
            // Skipped calls still pass through the link check, which advances linkCounter.
            showInterLink(mActivity, adContinuation);
        }
    }

    /** Conditionally shows native ads */
    public static void showNativeAdForUser(Activity mActivity, ViewGroup adContainer, String adType, ViewGroup fallbackContainer, String adVisibilityKey) {

        // Same three-part gate as showInlineNativeAd, but it hands off to showNativeAd so adType
        // selects the layout.
        if (PrefHelper.getInt(mActivity, "userType") == 2 && !PrefHelper.getString(mActivity, "amNativeId").isEmpty() && PrefHelper.getBoolean(mActivity, adVisibilityKey)) {
            showNativeAd(mActivity, adContainer, adType, fallbackContainer);
        } else {
            adContainer.setVisibility(View.GONE);
            if (fallbackContainer != null) {
                fallbackContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Shows a banner based on key visibility logic */
    public static void showBannerGated(Activity mActivity, ViewGroup bannerAd, String adVisibilityKey) {

        // Only the visibility key is checked here; "userType" plays no part.
        if (PrefHelper.getBoolean(mActivity, adVisibilityKey)) {
            loadBanner(mActivity, bannerAd, 0);
        } else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    /** Attempts to show a native ad without checking the user type */
    public static void showNativeAdIfFlag(Activity mActivity, ViewGroup adContainer, String adType, ViewGroup fallbackContainer, String adVisibilityKey) {

        // The ad needs a stored native ID and the visibility key to be set.
        if (!PrefHelper.getString(mActivity, "amNativeId").isEmpty() && PrefHelper.getBoolean(mActivity, adVisibilityKey)) {
            showNativeAd(mActivity, adContainer, adType, fallbackContainer);
        } else {
            adContainer.setVisibility(View.GONE);
            if (fallbackContainer != null) {
                fallbackContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Schedules showing the app open ad after a short delay if conditions allow */
    public static void scheduleAppOpen(Activity mActivity) {
        // Both flags must be false. new Handler() binds to the calling thread's Looper, so this
        // must be called on a thread that has one, such as the main thread.
        if (!appOpenAllowed && !interShowing) {
            // The task runs 100 ms later on that thread.
            new Handler().postDelayed(new AppOpenShowTask(mActivity), 100);
        }
    }
}
