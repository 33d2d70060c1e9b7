/*
 * Checks the main menu's navigation with the shared Screens helpers. open builds the activity,
 * click and back act on it and return the intent it started, and target gives that intent's class
 * name. The qualifier sets a 400 by 2000 dp screen.
 */
package com.veltenor.fakvevideocall.videocalling;

import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.back;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.click;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.open;
import static com.veltenor.fakvevideocall.videocalling.Splash.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.veltenor.fakvevideocall.videocalling.Downloader.SocialMediaActivity;
import com.veltenor.fakvevideocall.videocalling.Other.CCategoryActivity;
import com.veltenor.fakvevideocall.videocalling.Other.HCategoryActivity;
import com.veltenor.fakvevideocall.videocalling.Other.QCategoryActivity;
import com.veltenor.fakvevideocall.videocalling.Splash.SettingActivity;
import com.veltenor.fakvevideocall.videocalling.Splash.StartActivity;
import com.veltenor.fakvevideocall.videocalling.VideoCall.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MainActivityTest {

    @Test
    public void sixButtonsOpenTheirScreens() {
        MainActivity main = open(MainActivity.class, null);
        // The button ids are checked only through the screen each click starts, one button per
        // screen.
        assertEquals(SocialMediaActivity.class.getName(), target(click(main, R.id.n0)));
        assertEquals(UserActivity.class.getName(), target(click(main, R.id.m0)));
        assertEquals(HCategoryActivity.class.getName(), target(click(main, R.id.j0)));
        assertEquals(QCategoryActivity.class.getName(), target(click(main, R.id.k0)));
        assertEquals(CCategoryActivity.class.getName(), target(click(main, R.id.i0)));
        assertEquals(SettingActivity.class.getName(), target(click(main, R.id.l0)));
    }

    @Test
    public void backOpensStartAndKeepsTheMenu() {
        MainActivity main = open(MainActivity.class, null);
        // Back starts the start screen but leaves this activity running, so the menu stays below
        // it.
        assertEquals(StartActivity.class.getName(), target(back(main)));
        assertFalse(main.isFinishing());
    }
}
