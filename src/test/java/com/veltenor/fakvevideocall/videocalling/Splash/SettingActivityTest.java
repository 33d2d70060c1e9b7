/*
 * Robolectric tests of the settings screen: its visible texts in layout order, and the language
 * row opening LanguageActivity with "from" set to "Main". Privacy must open PrivacyActivity, share
 * and rate are checked by StartActivityTest.assertShareAndRate, and back must finish. The Screens
 * helpers start the screen and follow each click.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.click;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.open;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SettingActivityTest {

    @Test
    public void languageRowOpensTheMainLanguagePicker() {
        SettingActivity settings = open(SettingActivity.class, null);
        // texts walks the content view depth-first, so this string also fixes the order of the
        // rows.
        assertEquals("Settings\nLanguage\nPrivacy Policy\nRate Us\nShare App\n",
                StartActivityTest.texts(settings.findViewById(android.R.id.content)));

        Intent next = click(settings, R.id.I);
        assertEquals(LanguageActivity.class.getName(), target(next));
        assertEquals("Main", next.getStringExtra("from"));
    }

    @Test
    public void privacyRateShareAndBack() {
        SettingActivity settings = open(SettingActivity.class, null);
        assertEquals(PrivacyActivity.class.getName(), target(click(settings, R.id.T)));
        // On this screen share is V and rate is U; both are passed to the shared check.
        StartActivityTest.assertShareAndRate(settings, R.id.V, R.id.U);

        assertNull(click(settings, R.id.btnBack));
        assertTrue(settings.isFinishing());
    }
}
