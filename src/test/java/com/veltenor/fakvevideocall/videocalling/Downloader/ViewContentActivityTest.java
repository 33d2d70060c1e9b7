/*
 * Checks the viewer that pages through saved files. It opens at the position passed in the intent,
 * shares the current page's file with one package or with any app, and hands videos to a player.
 * The shared helper clicks a button, expects a chooser and unwraps the inner send intent.
 * readAsAnotherApp proves that a content URI reads back the file's text through the content
 * resolver, served by the file provider that HostApplication sets up.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewContentActivityTest {

    private static Intent shared(ViewContentActivity activity, int button) {
        activity.findViewById(button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent travels inside the chooser as EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** What an app that is handed the URI reads through it. */
    private static String readAsAnotherApp(Uri uri) throws Exception {
        // A content scheme shows the file is exposed through a provider and not as a raw file
        // path.
        assertEquals("content", uri.getScheme());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void opensAtPositionSharesTheCurrentFileToEachAppAndPlaysAVideo() throws Exception {
        File photo = write(new File(Environment.getExternalStorageDirectory(), "saved/photo.jpg"), "photo");
        File clip = write(new File(Environment.getExternalStorageDirectory(), "saved/clip.mp4"), "clip");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewContentActivity.class)
                .putExtra("ImageDataFile", new ArrayList<>(Arrays.asList(photo, clip))).putExtra("Position", 1);
        ViewContentActivity activity = Robolectric.buildActivity(ViewContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());

        int[] buttons = {R.id.btnWhatsApp, R.id.btnInstagram, R.id.btnFacebook, R.id.btnShareAll};
        // Parallel to buttons: each of the first three targets one package, while share-all leaves
        // the package null so any app may answer.
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            Intent share = shared(activity, buttons[i]);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(packages[i], share.getPackage());
            assertEquals("video/*", share.getType());
            assertEquals("clip", readAsAnotherApp(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        }

        // The pager keeps neighbouring pages as children, so only a child whose view with id x is
        // visible gets clicked.
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View play = activity.viewPager.getChildAt(i).findViewById(R.id.x);
            if (play.getVisibility() == View.VISIBLE) play.performClick();
        }
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/*", player.getType());
        assertEquals("clip", readAsAnotherApp(player.getData()));
        // The player can only read the URI because the intent carries the read-grant flag.
        assertTrue((player.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        activity.viewPager.setCurrentItem(0);
        Intent share = shared(activity, R.id.btnShareAll);
        assertEquals("image/*", share.getType());
        assertEquals("photo", readAsAnotherApp(share.getParcelableExtra(Intent.EXTRA_STREAM)));
    }
}
