/*
 * Checks the caption category list and the captions screen, reusing the open and rowText helpers
 * from HashtagsTest. The category list is filled from the app database with twenty entries. A row
 * starts the captions screen with its name as the category extra. That extra chooses which
 * captions are shown and labels any caption copied to the clipboard.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import static com.veltenor.fakvevideocall.videocalling.Other.HashtagsTest.open;
import static com.veltenor.fakvevideocall.videocalling.Other.HashtagsTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CaptionsTest {

    @Test
    public void twentyCategoriesFromTheDatabaseOpenTheirCaptions() {
        CCategoryActivity activity = open(CCategoryActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.cqCategoryRecycle);

        // getChildCount counts only rows that are laid out, so all twenty must fit on the tall
        // test screen at once.
        assertEquals(20, list.getChildCount());
        assertEquals("Love", rowText(list, 0));
        assertEquals("Weekend", rowText(list, 19));
        // Row 6 is the seventh category, and its name travels as the category extra.
        list.getChildAt(6).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Travel", next.getStringExtra("category"));
    }

    @Test
    public void showsTheCaptionsOfOneTypeAndCopiesWithTheCategoryAsLabel() {
        CaptionsActivity activity = open(CaptionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaptionsActivity.class).putExtra("category", "Travel"));
        RecyclerView list = activity.findViewById(R.id.captionRecycle);

        // Only the three captions of the passed category appear.
        assertEquals(3, list.getChildCount());
        assertEquals("Packed light, dreamed big.", rowText(list, 0));
        assertEquals("Lost on purpose.", rowText(list, 2));

        // The copy button on row 1 puts that caption on the clipboard, labelled with the category
        // it came from.
        list.getChildAt(1).findViewById(R.id.ivCopy).performClick();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("Travel", clip.getDescription().getLabel().toString());
        assertEquals("New town, new story.", clip.getItemAt(0).getText().toString());
    }
}
