/*
 * Drives the launcher screen under Robolectric through its startup: a network check, ad start-up,
 * a remote config fetch, an optional referrer lookup, then a splash ad or none, ending at the
 * language screen. Each test first writes a config file with serve and points RemoteConfig at it
 * through a system property. start then builds the activity and drains the main looper so queued
 * callbacks have run before the assertions. The splash ad tests begin from stoppedSplash, which
 * leaves an activity whose first navigation has already been taken, so only intents started by the
 * ad path remain to be seen.
 */
package ai.ad.sk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.veltenor.fakvevideocall.videocalling.Splash.LanguageActivity;
import com.veltenor.fakvevideocall.videocalling.Splash.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefHelper;
import remoteconfig.RemoteConfig;

/** The launcher's flow through BaseActivity: network, consent, ads init, config, referrer, splash ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Used as the config's link value; the tests only compare it with what was stored in prefs.
     */
    private static final String LINK = "http://localhost/offer.html";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Ad state is reset on both sides of every test so an ad loaded by one test cannot reach the
     * next.
     */
    @Before
    public void setUp() {
        AdManagerTest.resetAds();
    }

    @After
    public void tearDown() {
        AdManagerTest.resetAds();
    }

    /** Serves the stand-in server's config with keys changed, or removed where the value is null. */
    private void serve(Object... keysAndValues) throws Exception {
        // Arguments come in pairs, a key at each even index and its value after it; an odd count
        // throws at i + 1. For example serve("link", LINK, "interLinkCounter", null) sets link and
        // deletes interLinkCounter.
        JSONObject server = new JSONObject(new String(Files.readAllBytes(Paths.get(RemoteConfig.DEFAULT_SERVER)), StandardCharsets.UTF_8));
        // The config keys live in this nested object, so editing it changes the server object that
        // is written out below.
        JSONObject config = server.getJSONObject("");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // putOpt does nothing for a null value, so removing first is what makes a null value
            // mean the key is deleted.
            config.remove((String) keysAndValues[i]);
            config.putOpt((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // TemporaryFolder gives a new file for each call and deletes it when the test ends.
        File file = tmp.newFile();
        Files.write(file.toPath(), server.toString().getBytes(StandardCharsets.UTF_8));
        // The property is never cleared here; each test that needs a config sets it again through
        // serve or stoppedSplash.
        System.setProperty(RemoteConfig.SERVER_PROPERTY, file.getPath());
    }

    private static SplashActivity start() {
        // setup runs create, start and resume; the idle then runs main looper tasks queued during
        // startup so the flow has reached its settled point.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String next(SplashActivity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the next
        // started screen or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresTheConfigAndOpensLanguage() throws Exception {
        // The native ids are two ids joined by '$'; isReferrerCheck false skips the store lookup.
        serve("isReferrerCheck", false, "amNativeId", "native-1$native-2", "interCounter", 4, "link", LINK);
        SplashActivity activity = start();

        assertTrue(activity.adsStarted.get());
        assertEquals("native-1$native-2", PrefHelper.getString(activity, "amNativeId"));
        assertEquals(4, PrefHelper.getInt(activity, "interCounter"));
        assertEquals(LINK, PrefHelper.getString(activity, "link"));
        // The data pref holds JSON object text, hence the check for a leading brace.
        assertTrue(PrefHelper.getString(activity, "data").startsWith("{"));
        // isReferrerCheck false: userType 3, no splash ad, and the native ad load was started.
        assertEquals(3, PrefHelper.getInt(activity, "userType"));
        // The headline carries the id it was loaded with, showing the first of the two native ids
        // was used.
        assertEquals("Headline native-1", AdManager.nativeAd.getHeadline());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Splash", intent.getStringExtra("from"));
    }

    @Test
    public void noNetworkShowsADialogWhoseButtonRetries() throws Exception {
        serve("isReferrerCheck", false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back before the retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity activity = start();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet is necessary for load all functionality…!!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Without a network the flow stops at the dialog: nothing is started and ad start-up has
        // not begun.
        assertNull(next(activity));
        assertFalse(activity.adsStarted.get());

        // The network is restored before the click so the retried check passes; the idle then lets
        // the resumed flow run through to navigation.
        shadowOf(cm).setActiveNetworkInfo(network);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LanguageActivity.class.getName(), next(activity));
    }

    @Test
    public void aConfigMissingAKeyShowsServerErrorAndMovesOn() throws Exception {
        // link is set while interLinkCounter is removed, so reading the config fails partway
        // through.
        serve("link", LINK, "interLinkCounter", null);
        SplashActivity activity = start();

        // The failure shows a toast instead of stopping; the flow still navigates below.
        assertEquals("Server error please try again", ShadowToast.getTextOfLatestToast());
        // The keys read before the missing one are stored.
        assertEquals(LINK, PrefHelper.getString(activity, "link"));
        assertEquals(LanguageActivity.class.getName(), next(activity));
    }

    @Test
    public void referrerCheckAsksTheStoreAndContinues() throws Exception {
        serve("isReferrerCheck", true);
        SplashActivity activity = start();
        // The referrer client runs on the activity's executor; no store is installed here.
        activity.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();

        // With the referrer check on, userType ends at 1 here, against 3 when the check is off.
        assertEquals(1, PrefHelper.getInt(activity, "userType"));
        assertEquals(LanguageActivity.class.getName(), next(activity));
    }

    /** A splash past a failed fetch, its next screen taken, so the ad paths can be started from it. */
    private SplashActivity stoppedSplash(String type, String key, String ids) {
        // Pointing at a file that does not exist makes the config fetch fail, so the flow moves on
        // without a config.
        System.setProperty(RemoteConfig.SERVER_PROPERTY, tmp.getRoot() + "/missing.json");
        SplashActivity activity = start();
        // The navigation from that failed start is taken here so later next calls see only intents
        // from the ad path.
        next(activity);
        PrefHelper.putString(activity, "splashAdsType", type);
        PrefHelper.putString(activity, key, ids);
        return activity;
    }

    @Test
    public void appOpenSplashAdTriesTheNextIdAndOpensTheNextScreenOnDismissal() {
        // "$open-2" splits into an empty first id and open-2.
        SplashActivity activity = stoppedSplash("appopen", "amOpenAppId", "$open-2");
        // Starts the splash ad path from index 0 of the id list.
        BaseActivity.retryAdAt(activity, 0);
        // The empty first id fails; the second is tried instead of moving on.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(next(activity));
        // The idle runs the load of open-2, its show and its dismissal, after which the next
        // screen opens.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LanguageActivity.class.getName(), next(activity));
        // openMainScreen also starts the app open load for later.
        assertNotNull(AdManager.appOpenAd);
    }

    @Test
    public void appOpenSplashAdThatCannotShowOpensTheNextScreen() {
        SplashActivity activity = stoppedSplash("appopen", "amOpenAppId", "open-1");
        // A finished activity cannot show the ad, and the flow still opens the next screen instead
        // of hanging.
        activity.finish();
        BaseActivity.retryAdAt(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LanguageActivity.class.getName(), next(activity));
    }

    @Test
    public void interSplashAdOpensTheNextScreenOnDismissal() {
        // The inter splash ids are read from the pref "" (the code's hidden key).
        SplashActivity activity = stoppedSplash("inter", "", "inter-1");
        BaseActivity.retryAdAt(activity, 0);
        // With a loaded inter ad nothing is started until the ad is dismissed during the idle.
        assertNull(next(activity));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LanguageActivity.class.getName(), next(activity));
    }

    @Test
    public void interSplashAdOpensTheNextScreenWhenTheLastIdFails() {
        SplashActivity activity = stoppedSplash("inter", "", "inter-1$inter-2");
        // Every load fails, so both ids fail in turn; after the first failure there is no
        // navigation, and after the last the next screen opens.
        MobileAds.failLoads = true;
        BaseActivity.retryAdAt(activity, 0);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(next(activity));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LanguageActivity.class.getName(), next(activity));
    }

    @Test
    public void noSplashAdIdOrTypeOpensTheNextScreenAtOnce() {
        SplashActivity activity = stoppedSplash("appopen", "amOpenAppId", "");
        // An empty id list navigates at once, before any looper run.
        BaseActivity.retryAdAt(activity, 0);
        assertEquals(LanguageActivity.class.getName(), next(activity));

        // A type of none also navigates at once; next already took the earlier intent, so this
        // assertion sees a new one.
        PrefHelper.putString(activity, "splashAdsType", "none");
        BaseActivity.retryAdAt(activity, 0);
        assertEquals(LanguageActivity.class.getName(), next(activity));
    }
}
