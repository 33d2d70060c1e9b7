/*
 * Robolectric tests of the hashtag screens: HCategoryActivity lists categories, a row click starts
 * HSubCategoryActivity, and a hashtag click there starts HashtagActivity, whose copy and back
 * buttons are then checked. Each test builds an activity with open, then reads laid-out rows with
 * rowText. HSubCategoryActivity takes its list from its static field hashtags. Tests set that
 * field directly when the list does not arrive by a click.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.fakvevideocall.videocalling.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HashtagsTest {

    /**
     * getChildAt indexes attached views, not adapter positions, so this works only for rows that
     * are laid out. An absent row gives null and then a NullPointerException on findViewById.
     */
    static String rowText(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.E0)).getText().toString();
    }

    /**
     * setup drives the activity through create, start and resume. idle then runs queued
     * main-looper work, such as adapter binding, before any assertion. The intent may be null, as
     * two of the tests pass.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void categoriesComeFromTheAssetWithTwentyIcons() {
        HCategoryActivity activity = open(HCategoryActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.q0);

        // Both the adapter size and the laid-out child count must be 20, with Travel first and
        // Holidays last.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(20, list.getChildCount());
        assertEquals("Travel", rowText(list, 0));
        assertEquals("Holidays", rowText(list, 19));
    }

    @Test
    public void aCategoryShowsItsHashtagsTrimmedWithSlashesAsSpaces() {
        HCategoryActivity categories = open(HCategoryActivity.class, null);
        ((RecyclerView) categories.findViewById(R.id.q0)).getChildAt(0).performClick();
        // Robolectric records started activities without creating them, so the test takes the
        // recorded intent and launches HSubCategoryActivity itself with it.
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(HSubCategoryActivity.class.getName(), next.getComponent().getClassName());

        RecyclerView list = open(HSubCategoryActivity.class, next).findViewById(R.id.q0);
        // The first category's three hashtags must appear trimmed, with slashes shown as spaces,
        // as in "Road Trip" and "City Break".
        assertEquals(3, list.getChildCount());
        assertEquals("Road Trip", rowText(list, 0));
        assertEquals("Wander", rowText(list, 1));
        assertEquals("City Break", rowText(list, 2));
    }

    @Test
    public void aHashtagOpensItsDetailAndCopyPutsItOnTheClipboard() {
        HCategoryActivity categories = open(HCategoryActivity.class, null);
        // Instead of clicking, the static list is set to the third category's hashtags, so the
        // subcategory screen opened with a null intent still shows them.
        HSubCategoryActivity.hashtags = categories.categories.get(2).hashtag;
        HSubCategoryActivity tags = open(HSubCategoryActivity.class, null);
        ((RecyclerView) tags.findViewById(R.id.q0)).getChildAt(2).performClick();
        // Clicking the third hashtag row must start HashtagActivity, with the whole tag string in
        // the "tags" extra.
        Intent next = shadowOf(tags).getNextStartedActivity();
        assertEquals(HashtagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("#yoga #stretch #breathe #balance", next.getStringExtra("tags"));

        HashtagActivity hashtag = open(HashtagActivity.class, next);
        assertEquals("#yoga #stretch #breathe #balance",
                ((TextView) hashtag.findViewById(R.id.tvHashtag)).getText().toString());
        // The copy is checked through the shadow clipboard's primary clip and Robolectric's record
        // of the latest toast.
        hashtag.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) hashtag.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#yoga #stretch #breathe #balance", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());

        hashtag.findViewById(R.id.btnBack).performClick();
        assertTrue(hashtag.isFinishing());
    }

    @Test
    public void noCategoryChosenShowsTheEmptyView() {
        // An empty hashtags list must show view R and leave q0 with no adapter at all.
        HSubCategoryActivity.hashtags = new ArrayList<>();
        HSubCategoryActivity activity = open(HSubCategoryActivity.class, null);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.R).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.q0)).getAdapter());
    }
}
