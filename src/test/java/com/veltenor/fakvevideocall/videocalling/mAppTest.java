/*
 * Tests the application's app open ad on return to the foreground, which works through static
 * AdManager state: appOpenAd, appOpenAllowed, interShowing and interCounter. Those statics outlive
 * each test, so setUp and tearDown reset them; setUp also puts an ad unit id in the pref
 * "amOpenAppId" so loads fill. With the flag clear and no interstitial showing, a return shows the
 * loaded ad and its dismissal loads a new one. With the flag set, a return only clears it.
 */
package com.veltenor.fakvevideocall.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ai.ad.sk.AdManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.PrefHelper;

/** The application: the app open ad on return to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class mAppTest {

    private mApp app;

    @Before
    public void setUp() {
        app = (mApp) RuntimeEnvironment.getApplication();
        AdManager.appOpenAd = null;
        AdManager.interCounter = 0;
        AdManager.appOpenAllowed = true;
        // Starts true so that no ad shows until a test clears it.
        AdManager.interShowing = true;
        PrefHelper.putString(app, "amOpenAppId", "open-1");
    }

    @After
    public void tearDown() {
        AdManager.appOpenAd = null;
        AdManager.appOpenAllowed = true;
        AdManager.interShowing = true;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAd() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Idling runs the posted lifecycle work, so currentActivity and the flag are settled
        // before they are checked.
        idleFor(0);
        assertSame(screen.get(), app.currentActivity);
        // The first start only clears the flag.
        assertFalse(AdManager.appOpenAllowed);

        // The stub network fills any non-empty unit id in a posted callback, so the idle is needed
        // before appOpenAd is set.
        AdManager.loadAppOpen(screen.get(), 0);
        idleFor(0);
        AppOpenAd shown = AdManager.appOpenAd;
        AdManager.interShowing = false;
        // Starting at 3 keeps the -1 below apart from a plain decrement, which would give 2.
        AdManager.interCounter = 3;
        // The stop, the 1 s idle and the restart mimic leaving the app and coming back. The 100 ms
        // idle then delivers the stub's posted show and dismiss callbacks.
        screen.pause().stop();
        idleFor(1000);
        screen.restart().resume();
        idleFor(100);

        // Dismissed with the pref "interCounter" at 0: the counter becomes -1 and a new ad loads.
        assertEquals(-1, AdManager.interCounter);
        assertNotSame(shown, AdManager.appOpenAd);
        assertNotNull(AdManager.appOpenAd);
    }

    @Test
    public void returningWhileTheFlagIsSetOnlyClearsIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.loadAppOpen(screen, 0);
        idleFor(0);
        AppOpenAd loaded = AdManager.appOpenAd;
        AdManager.appOpenAllowed = true;
        AdManager.interShowing = false;

        // Called directly instead of cycling an activity. The flag was set true after the load, so
        // this call finds it set.
        app.onMoveToForeground();
        idleFor(100);

        assertFalse(AdManager.appOpenAllowed);
        // The same ad object remains, so nothing was shown and nothing was reloaded.
        assertSame(loaded, AdManager.appOpenAd);
    }
}
