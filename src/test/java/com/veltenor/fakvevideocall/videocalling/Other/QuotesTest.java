/*
 * Robolectric tests of the quote screens, reusing open and rowText from HashtagsTest.
 * QCategoryActivity lists eight categories from the database, and a row click starts
 * QuotesActivity with the category id in the "id" extra. QuotesActivity shows that category's
 * quotes with per-row copy and share buttons and a third button. Tests of QuotesActivity build the
 * intent themselves, so the id arrives as it would from a click.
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class QuotesTest {

    @Test
    public void categoriesComeFromTheDatabaseAndOpenTheirQuotes() {
        QCategoryActivity activity = open(QCategoryActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.s0);

        // Only the adapter count is checked here, not the laid-out children. The second row, Love,
        // must send id 2.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Life", rowText(list, 0));
        assertEquals("Love", rowText(list, 1));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void showsTheQuotesOfOneCategory() {
        QuotesActivity activity = open(QuotesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuotesActivity.class).putExtra("id", 2));
        RecyclerView list = activity.findViewById(R.id.s0);

        // Category 2 must lay out three quote rows; only the first and the third are checked.
        assertEquals(3, list.getChildCount());
        assertEquals("Love is a verb you practise every day.", rowText(list, 0));
        assertEquals("Kindness is love that shows.", rowText(list, 2));
    }

    @Test
    public void copyShareAndWhatsapp() {
        QuotesActivity activity = open(QuotesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuotesActivity.class).putExtra("id", 1));
        RecyclerView list = activity.findViewById(R.id.s0);
        String quote = "Life is short, so make the good parts long.";

        // Each row carries its own buttons, so K, V and Z are looked up inside row 0's view rather
        // than in the activity.
        list.getChildAt(0).findViewById(R.id.K).performClick();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The clip must carry the label "Quotes" as well as the quote text.
        assertEquals("Quotes", clip.getDescription().getLabel().toString());
        assertEquals(quote, clip.getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.V).performClick();
        // Share must go through a chooser, with the ACTION_SEND intent wrapped inside it as
        // EXTRA_INTENT and the quote as its text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(quote, share.getStringExtra(Intent.EXTRA_TEXT));

        // checkActivities(true) makes Robolectric's startActivity throw when no activity resolves
        // the intent. The test then expects the third button to answer with its not-installed
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.getChildAt(0).findViewById(R.id.Z).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }
}
