/*
 * Robolectric tests of the two intro screens, using the Screens helpers to start them and follow
 * their intents. Next goes from Intro1 to Intro2 to StartActivity, and only Intro2's next sets the
 * "isOnboarding" preference. System back from Intro2 depends on the "noOfScreen" preference.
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

import android.content.Context;

import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class OnboardingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nextGoesIntro1ThenIntro2ThenStartAndMarksOnboardingDone() {
        Intro1Activity intro1 = open(Intro1Activity.class, null);
        assertEquals(Intro2Activity.class.getName(), target(click(intro1, R.id.btnNext)));

        Intro2Activity intro2 = open(Intro2Activity.class, null);
        // Opening Intro2 alone does not mark onboarding done; only its next click does.
        assertFalse(PrefHelper.getBoolean(context, "isOnboarding"));
        assertEquals(StartActivity.class.getName(), target(click(intro2, R.id.btnNext)));
        assertTrue(PrefHelper.getBoolean(context, "isOnboarding"));
    }

    @Test
    public void backFromIntro1OpensThankYou() {
        Intro1Activity intro1 = open(Intro1Activity.class, null);
        // Back from Intro1 opens the exit prompt rather than finishing.
        assertEquals(ThankYouActivity.class.getName(), target(back(intro1)));
        assertFalse(intro1.isFinishing());
    }

    /** Intro2 returns to Intro1 only when the flow began there ("noOfScreen" 3). */
    @Test
    public void backFromIntro2DependsOnWhereTheFlowBegan() {
        // With 3, back finishes Intro2 and starts nothing. With 2, back starts ThankYouActivity
        // and Intro2 stays open.
        PrefHelper.putInt(context, "noOfScreen", 3);
        Intro2Activity afterIntro1 = open(Intro2Activity.class, null);
        assertNull(back(afterIntro1));
        assertTrue(afterIntro1.isFinishing());

        PrefHelper.putInt(context, "noOfScreen", 2);
        Intro2Activity first = open(Intro2Activity.class, null);
        assertEquals(ThankYouActivity.class.getName(), target(back(first)));
        assertFalse(first.isFinishing());
    }
}
