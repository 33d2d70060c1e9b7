/*
 * Robolectric tests of the start, privacy and exit-prompt screens, plus two helpers that
 * SettingActivityTest reuses. assertShareAndRate checks the chooser a share click starts and the
 * store page a rate click opens. texts flattens every TextView under a view into newline-ended
 * lines, so a whole screen can be compared as one string. Each finishing action gets a freshly
 * opened activity, since one already finishing cannot be checked again.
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltenor.fakvevideocall.videocalling.MainActivity;
import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StartActivityTest {

    /**
     * Both the rate intent's data and the end of the share text must equal this store page
     * address.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.veltenor.fakvevideocall.videocalling";

    /** Checks the chooser a share button starts and the store link a rate button opens. */
    static void assertShareAndRate(Activity activity, int share, int rate) {
        // The share click must start a chooser; the real send intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = click(activity, share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Video Call App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the share text is pinned, so the message before the store link may
        // change freely.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        Intent store = click(activity, rate);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    /**
     * Buttons are TextViews, so their labels are included, and a TextView ends the walk for its
     * branch. A group adds its children's text in order, and any other view adds nothing. For
     * example, a title view followed by a group holding buttons A and B yields "Title\nA\nB\n".
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void startOpensMainAndBackOpensThankYou() {
        StartActivity activity = open(StartActivity.class, null);
        assertEquals("Welcome\nStart\nShare App\nRate Us\nPrivacy Policy\n",
                texts(activity.findViewById(android.R.id.content)));

        // Start must lead to MainActivity, and system back must open ThankYouActivity while the
        // start screen stays open.
        assertEquals(MainActivity.class.getName(), target(click(activity, R.id.btnNext)));
        assertEquals(ThankYouActivity.class.getName(), target(back(activity)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareRateAndPrivacy() {
        StartActivity activity = open(StartActivity.class, null);
        assertShareAndRate(activity, R.id.btnShare, R.id.btnRate);
        assertEquals(PrivacyActivity.class.getName(), target(click(activity, R.id.btnPrivacy)));
    }

    @Test
    public void privacyShowsItsTextAndBothBacksClose() {
        PrivacyActivity privacy = open(PrivacyActivity.class, null);
        // Only the start of the policy text is pinned.
        assertTrue(texts(privacy.findViewById(android.R.id.content)).startsWith("Privacy Policy\nThis app needs no account."));
        assertNull(click(privacy, R.id.btnBack));
        assertTrue(privacy.isFinishing());

        PrivacyActivity again = open(PrivacyActivity.class, null);
        // The result of back is ignored here; only finishing is checked.
        back(again);
        assertTrue(again.isFinishing());
    }

    /** Exit calls System.exit, which would end the test JVM, so only cancel and back are run. */
    @Test
    public void thankYouCancelAndBackCloseThePrompt() {
        ThankYouActivity prompt = open(ThankYouActivity.class, null);
        assertEquals("Thank you!\nDo you want to exit the app?\nCancel\nExit\n",
                texts(prompt.findViewById(android.R.id.content)));
        // Cancel must finish the prompt without starting anything.
        assertNull(click(prompt, R.id.btnCancel));
        assertTrue(prompt.isFinishing());

        ThankYouActivity again = open(ThankYouActivity.class, null);
        assertNull(back(again));
        assertTrue(again.isFinishing());
    }
}
