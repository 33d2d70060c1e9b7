/*
 * Runs AdManager under Robolectric, with prefs written through PrefHelper as the config would
 * write them and MobileAds.failLoads turning every load into a failure. Load results arrive only
 * once the main looper is idled, so tests idle before checking. The tests cover the counters that
 * gate the interstitial and the link, native layouts and colours, banners moving on to the next
 * id, and app open loading and showing.
 */
package ai.ad.sk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefHelper;
import remoteconfig.RemoteConfig;

/** AdManager's counters, native ads, banners and app open ad, through the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Compared only with the started intent's data; nothing is fetched.
     */
    private static final String LINK = "http://localhost/offer.html";

    private Activity activity;
    private FrameLayout container;
    private FrameLayout fallback;
    /**
     * Counts calls to the continuation, so a test can tell whether, and when, AdManager ran it.
     */
    private int continued;

    /** AdManager keeps its ads and counters in statics, which outlive one test. */
    static void resetAds() {
        AdManager.interstitialAd = null;
        AdManager.nativeAd = null;
        AdManager.appOpenAd = null;
        AdManager.linkCounter = 0;
        AdManager.interCounter = 0;
        AdManager.appOpenAllowed = true;
        // Reset to true, so no app open ad shows unless a test clears it, as the scheduled-show
        // test does.
        AdManager.interShowing = true;
        // Cleared so one test's failing loads do not carry into the next.
        MobileAds.failLoads = false;
        RemoteConfig.reset();
        // Both are reset so no test reads config left by an earlier one.
        System.clearProperty(RemoteConfig.SERVER_PROPERTY);
    }

    @Before
    public void setUp() {
        resetAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        fallback = new FrameLayout(activity);
        // Starts hidden so a test can see whether AdManager made it visible.
        fallback.setVisibility(View.GONE);
    }

    @After
    public void tearDown() {
        resetAds();
    }

    /**
     * Picks the putter by the value's runtime type; anything not Boolean or Integer is cast to
     * String, so another type would throw ClassCastException.
     */
    private void put(String key, Object value) {
        if (value instanceof Boolean) {
            PrefHelper.putBoolean(activity, key, (Boolean) value);
        } else if (value instanceof Integer) {
            PrefHelper.putInt(activity, key, (Integer) value);
        } else {
            PrefHelper.putString(activity, key, (String) value);
        }
    }

    /** The native ads' colours, as the config sets them. */
    private void putColours() {
        put("adBgColor", "#FF102030");
        put("adTxtColor", "#FF405060");
        put("adBtnBgColor", "#FF708090");
        put("adBtnTxtColor", "#FFA0B0C0");
    }

    private static void idle() {
        // Runs every task already posted to the main looper, where the load callbacks arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loadNativeAd(String ids) {
        put("amNativeId", ids);
        AdManager.loadNative(activity, 0);
        idle();
    }

    private TextView text(int id) {
        return container.findViewById(id);
    }

    @Test
    public void interCounterShowsTheInterstitialWhenReachedAndContinuesAfterIt() {
        put("interCounter", 1);
        put("amInterId", "inter-1");
        AdManager.loadInterstitial(activity, 0);
        idle();

        // The first call only counts: the continuation runs at once and interCounter goes to 1.
        AdManager.showInterWithCounter(activity, () -> continued++);
        assertEquals(1, continued);
        assertEquals(1, AdManager.interCounter);

        // The second call reaches the pref's limit, resets the counter and shows the ad. The
        // continuation waits until the ad is dismissed on the next idle, which also clears
        // interShowing.
        AdManager.showInterWithCounter(activity, () -> continued++);
        assertEquals(0, AdManager.interCounter);
        assertTrue(AdManager.interShowing);
        assertEquals(1, continued);
        idle();
        assertEquals(2, continued);
        assertFalse(AdManager.interShowing);
    }

    @Test
    public void interstitialLoadTriesTheNextIdAndNoneLeavesItEmpty() {
        // Ids are separated by "$"; the empty first id fails, so the loaded ad must come from
        // "inter-2".
        put("amInterId", "$inter-2");
        AdManager.loadInterstitial(activity, 0);
        idle();
        assertNotNull(AdManager.interstitialAd);

        MobileAds.failLoads = true;
        // With every load failing, a reload leaves interstitialAd null rather than keeping the
        // earlier ad.
        AdManager.loadInterstitial(activity, 0);
        idle();
        assertNull(AdManager.interstitialAd);
        // Without an ad, showInterstitial still runs the continuation at once, so the caller's
        // flow goes on.
        AdManager.showInterstitial(activity, () -> continued++);
        assertEquals(1, continued);
    }

    @Test
    public void linkCounterOpensTheLinkInChromeWhenReached() {
        // userType 2 with isLinkShow on is the case that opens the link;
        // linkIsSkippedForOtherUsers uses 3.
        put("userType", 2);
        put("isLinkShow", true);
        put("interLinkCounter", 1);
        put("link", LINK);

        AdManager.showInterLink(activity, () -> continued++);
        assertEquals(1, AdManager.linkCounter);
        // The first call only counts and continues, so no activity starts yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        AdManager.showInterLink(activity, () -> continued++);
        assertEquals(2, continued);
        assertEquals(0, AdManager.linkCounter);
        assertTrue(AdManager.appOpenAllowed);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link opens as a custom tab aimed at one browser package, marked by the session
        // extra, with LINK as its data.
        assertEquals("com.android.chrome", intent.getPackage());
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(LINK, intent.getDataString());
    }

    @Test
    public void linkOpensInAnyBrowserWithoutChrome() {
        put("link", LINK);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        // Robolectric resolves no intents by default, so one browser is registered for the view
        // intent. checkActivities makes starting an unresolved intent throw, so the fallback must
        // target something that resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        AdManager.openLinkInChrome(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // No package is set, so normal resolution picks the registered browser.
        assertNull(intent.getPackage());
        assertEquals(LINK, intent.getDataString());
    }

    @Test
    public void linkIsSkippedForOtherUsers() {
        // With userType 3 the link is skipped: the continuation runs once, the counter stays 0 and
        // appOpenAllowed ends false.
        put("userType", 3);
        put("isLinkShow", true);
        AdManager.showInterLink(activity, () -> continued++);
        assertEquals(1, continued);
        assertEquals(0, AdManager.linkCounter);
        assertFalse(AdManager.appOpenAllowed);
    }

    @Test
    public void mediumNativeAdShowsItsAssetsInThePrefColours() {
        put("userType", 2);
        put("nMainShow", true);
        putColours();
        loadNativeAd("native-1");

        // Shown because userType is 2, "nMainShow" is on and an ad is loaded, so the fallback
        // stays hidden.
        AdManager.showNativeAdForUser(activity, container, "medium", fallback, "nMainShow");

        NativeAdView view = (NativeAdView) container.getChildAt(0);
        assertNotNull(view.getMediaView());
        assertEquals("Headline native-1", text(R.ViewIds.adHeadlineId).getText().toString());
        // Body text takes adTxtColor; the call-to-action takes adBtnTxtColor as its text and
        // adBtnBgColor as its tint; the background view takes adBgColor.
        assertEquals(Color.parseColor("#FF405060"), text(R.ViewIds.adBodyId).getCurrentTextColor());
        assertEquals(Color.parseColor("#FFA0B0C0"), text(R.ViewIds.adCallToActionId).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF708090"), text(R.ViewIds.adCallToActionId).getBackgroundTintList().getDefaultColor());
        assertEquals(Color.parseColor("#FF102030"), view.findViewById(R.ViewIds.adBackgroundId).getBackgroundTintList().getDefaultColor());
        // The stand-in's ads have no price or rating.
        assertEquals(View.GONE, view.findViewById(R.ViewIds.adPriceId).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.ViewIds.adStarRatingId).getVisibility());
        assertEquals(View.GONE, fallback.getVisibility());
    }

    @Test
    public void smallAndOtherTypesTakeTheirLayoutAndTheCompactFill() {
        putColours();
        loadNativeAd("native-1");

        AdManager.showNativeAd(activity, container, "small", null);
        NativeAdView small = (NativeAdView) container.getChildAt(0);
        // The "small" layout has no media view at all.
        assertNull(small.findViewById(R.ViewIds.adMediaId));
        assertEquals(Color.parseColor("#FF405060"), text(R.ViewIds.adHeadlineId).getCurrentTextColor());
        assertEquals("Action native-1", text(R.ViewIds.adCallToActionId).getText().toString());

        AdManager.showNativeAd(activity, container, "small_up", null);
        NativeAdView smallUp = (NativeAdView) container.getChildAt(0);
        // The "small_up" layout holds a media view, yet getMediaView is null, as it is not
        // registered as the ad's media.
        assertNotNull(smallUp.findViewById(R.ViewIds.adMediaId));
        assertNull(smallUp.getMediaView());
        assertEquals(Color.parseColor("#FF405060"), text(R.ViewIds.adHeadlineId).getCurrentTextColor());

        // An unknown type such as "banner" takes a layout with a registered media view, and the
        // container still holds a single child, so each show replaces the one before.
        AdManager.showNativeAd(activity, container, "banner", null);
        NativeAdView other = (NativeAdView) container.getChildAt(0);
        assertNotNull(other.getMediaView());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void inlineNativeAdKeepsTheLayoutColours() {
        put("userType", 2);
        put("nStartShow", true);
        loadNativeAd("native-1");

        AdManager.showInlineNativeAd(activity, container, "small", fallback, "nStartShow");

        assertEquals("Headline native-1", text(R.ViewIds.adHeadlineId).getText().toString());
        // The layout's own text colour (values/ads.xml ads_text).
        assertEquals(Color.parseColor("#FF212121"), text(R.ViewIds.adHeadlineId).getCurrentTextColor());
        assertEquals(View.GONE, fallback.getVisibility());
    }

    @Test
    public void withoutALoadedNativeAdOrWhenOffTheFallbackShows() {
        put("userType", 2);
        put("amNativeId", "native-1");
        put("nMainShow", true);
        // Nothing is loaded yet, so the container hides and the fallback shows in its place.
        AdManager.showNativeAdForUser(activity, container, "small", fallback, "nMainShow");
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.VISIBLE, fallback.getVisibility());
        // That call started a load, which a later show uses: the hidden container shows it.
        idle();
        putColours();
        AdManager.showNativeAdForUser(activity, container, "small", fallback, "nMainShow");
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, fallback.getVisibility());

        // "nStartShow" was never set, so this switch is off and the fallback shows again even with
        // an ad loaded.
        AdManager.showInlineNativeAd(activity, container, "small", fallback, "nStartShow");
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.VISIBLE, fallback.getVisibility());
    }

    @Test
    public void nativeLoadTriesTheNextId() {
        loadNativeAd("$native-2");
        // The headline names the id the ad came from, so "native-2" shows the load moved past the
        // empty first id.
        assertEquals("Headline native-2", AdManager.nativeAd.getHeadline());

        MobileAds.failLoads = true;
        AdManager.loadNative(activity, 0);
        idle();
        assertNull(AdManager.nativeAd);
    }

    @Test
    public void bannerShowsOnLoadAfterAFailedIdAndHidesAfterTheLastFails() {
        put("userType", 2);
        put("bUserShow", true);
        put("amBannerId", "$banner-2");
        // The empty first id fails and "banner-2" loads; on load the banner view is added and the
        // container shown.
        AdManager.showBannerIfEnabled(activity, container, "bUserShow");
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof AdView);

        MobileAds.failLoads = true;
        // With every id failing, the container ends hidden.
        AdManager.showBannerGated(activity, container, "bUserShow");
        idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerIsHiddenWhenOffOrWithoutAnId() {
        put("userType", 2);
        put("amBannerId", "banner-1");
        // "bUserShow" is unset, so the banner is off and the container hides at once, with no idle
        // needed.
        AdManager.showBannerIfEnabled(activity, container, "bUserShow");
        assertEquals(View.GONE, container.getVisibility());

        container.setVisibility(View.VISIBLE);
        put("bUserShow", true);
        // The switch is on now but the id list is empty, which also hides the container at once.
        put("amBannerId", "");
        AdManager.showBannerGated(activity, container, "bUserShow");
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void appOpenLoadTriesTheNextId() {
        put("amOpenAppId", "$open-2");
        AdManager.loadAppOpen(activity, 0);
        idle();
        assertNotNull(AdManager.appOpenAd);
        assertFalse(AdManager.appOpenAllowed);

        MobileAds.failLoads = true;
        AdManager.loadAppOpen(activity, 0);
        idle();
        assertNull(AdManager.appOpenAd);
    }

    @Test
    public void scheduledAppOpenShowsTheAdThenResetsTheInterCounter() {
        put("amOpenAppId", "open-1");
        put("interCounter", 2);
        AdManager.loadAppOpen(activity, 0);
        idle();
        AppOpenAd shown = AdManager.appOpenAd;
        // Set by hand: interShowing true would block the show, and a counter of 1 makes its reset
        // to 0 below visible.
        AdManager.interShowing = false;
        AdManager.interCounter = 1;

        AdManager.scheduleAppOpen(activity);
        // idleFor runs tasks posted up to 100 ms ahead, so the scheduled show must fall within
        // that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Dismissed with the pref "interCounter" at 2: the counter restarts and the next ad loads.
        assertEquals(0, AdManager.interCounter);
        // A different, non-null ad means the shown one was used up and a fresh load finished in
        // the same idle.
        assertNotSame(shown, AdManager.appOpenAd);
        assertNotNull(AdManager.appOpenAd);
    }

    @Test
    public void appOpenShowTaskWithoutAnAdLoadsOneAndNothingShowsDuringAnInterstitial() {
        put("amOpenAppId", "open-1");
        // With no ad loaded, run starts a load instead of showing anything.
        new AppOpenShowTask(activity).run();
        idle();
        assertNotNull(AdManager.appOpenAd);
        assertFalse(AdManager.appOpenAllowed);

        // interShowing starts true, as while an interstitial is up: nothing is posted.
        AdManager.scheduleAppOpen(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(AdManager.appOpenAllowed);
    }
}
