/*
 * Checks the saved-downloads screen from end to end under Robolectric. Two files are written into
 * one source's saved folder and the activity is built. The test then asserts the tab titles, what
 * each tab's fragment lists, and which viewer a tapped row opens. The select helper drives a tab
 * click, drains the main looper and fetches that tab's fragment from the pager adapter, so every
 * later check reads views that already exist.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import app.downloader.MediaUtils;
import statuses.PlaceholderFragment;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadActivityTest {

    /**
     * Selecting the tab only queues the page change. Idling the main looper runs it, so the
     * fragment's views exist before the caller reads them.
     */
    private static PlaceholderFragment select(MyDownloadActivity activity, int tab) {
        activity.tabLayout.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return (PlaceholderFragment) ((MyDownloadActivity.TabPagerAdapter) activity.viewPager.getAdapter()).getItem(tab);
    }

    @Test
    public void sevenTabsListTheSavedFilesOfTheirSourceAndATapOpensTheViewerAtThatFile() throws Exception {
        // savePath is static and outlives a single test, so it is reset before savedFolder is
        // asked for a folder.
        MediaUtils.savePath = null;
        File clip = write(new File(MediaUtils.savedFolder("Facebook"), "a.mp4"), "clip");
        File photo = write(new File(MediaUtils.savedFolder("Facebook"), "b.jpg"), "photo");
        MyDownloadActivity activity = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();

        String[] titles = {"Dp Generator", "Whatsapp", "Instagram", "Facebook", "Twitter", "Vimeo", "Josh"};
        assertEquals(titles.length, activity.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText().toString());
        }

        PlaceholderFragment facebook = select(activity, 3);
        assertEquals(View.GONE, facebook.emptyView.getVisibility());
        // Two children means both files written above are listed. Row 0 is the .mp4, so its play
        // marker must be visible.
        assertEquals(2, facebook.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, facebook.recyclerView.getChildAt(0).findViewById(com.veltenor.fakvevideocall.videocalling.R.id.saved_play).getVisibility());
        // Row 1 is the photo, the second file in the list asserted below.
        facebook.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(clip, photo), next.getSerializableExtra("ImageDataFile"));
        // The viewer receives the full list plus index 1, so it opens at the tapped file rather
        // than the first one.
        assertEquals(1, next.getIntExtra("Position", -1));

        // No files were written for the seventh tab's source, so its empty view shows and its
        // adapter holds nothing.
        PlaceholderFragment josh = select(activity, 6);
        assertEquals(View.VISIBLE, josh.emptyView.getVisibility());
        assertEquals(0, josh.recyclerView.getAdapter().getItemCount());
    }
}
