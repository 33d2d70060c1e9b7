/*
 * Robolectric tests of the language picker and the routing it shares with the splash screen.
 * Screens.open starts LanguageActivity with a "from" extra of "Splash" or "Main", which decides
 * whether the back button shows, where confirm leads and what system back does. State flows
 * through PrefHelper: "language" picks the checked row and is rewritten on confirm. "userType",
 * "isScreenCheck", "isOnboarding" and "noOfScreen" choose the next screen, and "isNativeChange"
 * decides which confirm button is visible.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.back;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.click;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.open;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.fakvevideocall.videocalling.MainActivity;
import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LanguageActivityTest {

    /**
     * This is the same application context the activities use, so preferences put through it are
     * the ones they read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The drawable's source resource id tells selected rows from unselected ones without comparing
     * images.
     */
    private static int checkIcon(RecyclerView list, int row) {
        ImageView check = list.getChildAt(row).findViewById(R.id.ivCheck);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fromSplashListsTwelveLanguagesAndConfirmSavesTheTappedOne() {
        // A saved "ja" must preselect row 7, and the confirm below must overwrite it.
        PrefHelper.putString(context, "language", "ja");
        LanguageActivity activity = open(LanguageActivity.class, "Splash");
        RecyclerView list = activity.findViewById(R.id.rvLanguages);

        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.tvLanguageName)).getText().toString());
        assertEquals("中文", ((TextView) list.getChildAt(11).findViewById(R.id.tvLanguageName)).getText().toString());
        // When opened from the splash there is no back button.
        assertEquals(View.GONE, activity.findViewById(R.id.btnBack).getVisibility());
        // The saved language is the checked row.
        assertEquals(R.drawable.ic_check_selected, checkIcon(list, 7));
        assertEquals(R.drawable.ic_check_unselected, checkIcon(list, 0));

        // Tapping row 3 moves the check at once, and idle lets the rebind run before the icons are
        // read. The "fr" saved on confirm shows that row 3 is French.
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_check_selected, checkIcon(list, 3));
        assertEquals(R.drawable.ic_check_unselected, checkIcon(list, 7));

        Intent next = click(activity, R.id.btnNext);
        assertEquals("fr", PrefHelper.getString(context, "language"));
        assertTrue(PrefHelper.getBoolean(context, "isLanguage"));
        assertEquals(StartActivity.class.getName(), target(next));
        assertTrue(activity.isFinishing());
    }

    /**
     * Both confirm buttons and SplashActivity.navigateNext route a confirmed language the same way:
     * {userType, isScreenCheck, isOnboarding, noOfScreen} -> first screen.
     */
    @Test
    public void confirmRoutesByUserTypeAndOnboardingAsSplashDoes() {
        // Each row holds userType, isScreenCheck, isOnboarding, noOfScreen and the expected
        // screen. For example, the third row expects Intro2 for userType 2 with both flags false
        // and noOfScreen 2. The last row shows userType 3 going to StartActivity even with
        // isScreenCheck true.
        Object[][] cases = {
                {2, false, true, 3, StartActivity.class},
                {2, true, true, 3, Intro1Activity.class},
                {2, false, false, 2, Intro2Activity.class},
                {2, true, false, 1, StartActivity.class},
                {3, true, false, 3, StartActivity.class},
        };
        for (Object[] c : cases) {
            // All four routing preferences are rewritten for every case, so no case depends on
            // what the one before it saved.
            PrefHelper.putInt(context, "userType", (Integer) c[0]);
            PrefHelper.putBoolean(context, "isScreenCheck", (Boolean) c[1]);
            PrefHelper.putBoolean(context, "isOnboarding", (Boolean) c[2]);
            PrefHelper.putInt(context, "noOfScreen", (Integer) c[3]);
            String expected = ((Class<?>) c[4]).getName();

            // With "isNativeChange" false, btnNext is the confirm button that gets clicked.
            PrefHelper.putBoolean(context, "isNativeChange", false);
            assertEquals(expected, target(click(open(LanguageActivity.class, "Splash"), R.id.btnNext)));

            // With "isNativeChange" the alternate confirm button takes the place of btnNext.
            PrefHelper.putBoolean(context, "isNativeChange", true);
            LanguageActivity swapped = open(LanguageActivity.class, "Splash");
            assertEquals(View.GONE, swapped.findViewById(R.id.btnNext).getVisibility());
            assertEquals(View.VISIBLE, swapped.findViewById(R.id.btnNextAlt).getVisibility());
            assertEquals(expected, target(click(swapped, R.id.btnNextAlt)));

            // A created splash (the saved state skips the ads start-up) routes the same way.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create(new Bundle()).get();
            // navigateNext is called directly, and the intent it starts must name the same screen
            // as both confirm buttons.
            splash.navigateNext();
            assertEquals(expected, target(shadowOf(splash).getNextStartedActivity()));
        }
    }

    @Test
    public void splashAppliesTheSavedLanguageBeforeInflating() {
        // Saving "fr" before create must give the splash a French configuration, which is checked
        // through a translated string resource.
        PrefHelper.putString(context, "language", "fr");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create(new Bundle()).get();
        assertEquals("fr", splash.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Application d'appel vidéo", splash.getString(R.string.share_subject));
    }

    @Test
    public void fromMainConfirmReopensMainAndBackFinishes() {
        LanguageActivity activity = open(LanguageActivity.class, "Main");
        // Opened from Main, the back button is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnBack).getVisibility());

        // Confirming from Main restarts MainActivity with action "videoPlayer". With nothing saved
        // and no row tapped it stores "en", and the picker stays open.
        Intent next = click(activity, R.id.btnNext);
        assertEquals(MainActivity.class.getName(), target(next));
        assertEquals("videoPlayer", next.getStringExtra("action"));
        assertEquals("en", PrefHelper.getString(context, "language"));
        assertFalse(activity.isFinishing());

        // From Main, the back button and system back both finish without starting anything. A
        // fresh activity is used for the second check because the first is already finishing.
        assertNull(click(activity, R.id.btnBack));
        assertTrue(activity.isFinishing());
        LanguageActivity other = open(LanguageActivity.class, "Main");
        assertNull(back(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void backFromSplashOpensThankYou() {
        LanguageActivity activity = open(LanguageActivity.class, "Splash");
        // From the splash, system back opens ThankYouActivity and keeps the picker alive.
        assertEquals(ThankYouActivity.class.getName(), target(back(activity)));
        assertFalse(activity.isFinishing());
    }
}
