package com.veltenor.fakvevideocall.videocalling.Downloader;

import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.read;
import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.waitFor;
import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.externalstorage.ExternalStorageProvider;
import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.time.Duration;

import app.downloader.MediaUtils;
import app.downloader.StatusUriProvider;
import app.statuses.ImageStatusFragment;
import app.statuses.VideoStatusFragment;
import statuses.PlaceholderFragment;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverActivityTest {
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    @Before
    public void setUp() throws Exception {
        MediaUtils.savePath = null;
        File storage = Environment.getExternalStorageDirectory();
        write(new File(storage, STATUSES + "/photo.jpg"), "photo");
        write(new File(storage, STATUSES + "/clip.mp4"), "clip");
        write(new File(storage, STATUSES + "/.nomedia"), "");
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        StorageManager storageManager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        shadowOf(storageManager).addStorageVolume(new StorageVolumeBuilder("primary", storage, "Internal storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    }

    private static <T extends Fragment> T fragment(StatusSaverActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void listsImageAndVideoStatusesOfThePickedFolderAndSavesOneIntoTheWhatsappTab() throws Exception {
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + STATUSES);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), StatusUriProvider.getSavedTreeUri(activity));

        ImageStatusFragment images = fragment(activity, ImageStatusFragment.class);
        VideoStatusFragment videos = fragment(activity, VideoStatusFragment.class);
        waitFor(() -> images.adapter != null && videos.adapter != null);
        assertEquals(1, images.adapter.getItemCount());
        assertEquals("photo.jpg", images.statusList.get(0).getDocumentFile().getName());
        assertEquals(1, videos.adapter.getItemCount());
        assertEquals("clip.mp4", videos.statusList.get(0).getDocumentFile().getName());

        images.recyclerView.getChildAt(0).findViewById(R.ViewIds.share_button).performClick();
        assertEquals("photo", read(new File(MediaUtils.savedFolder("Whatsapp"), "photo.jpg")));
        activity.findViewById(R.id.tab_third).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PlaceholderFragment saved = fragment(activity, PlaceholderFragment.class);
        assertEquals("photo.jpg", saved.files.get(0).getName());
        assertEquals(1, saved.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theTabHighlightFollowsThePager() {
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        TextView[] tabs = {activity.firstTab, activity.secondTab, activity.thirdTab};
        int selected = activity.getColor(R.color.selected_tab_text);
        for (int page : new int[]{1, 2, 0}) {
            tabs[page].performClick();
            // The pager scrolls in animation steps, each one reporting where it is.
            for (int step = 0; step < 60; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                activity.viewPager.computeScroll();
            }
            assertEquals(page, activity.viewPager.getCurrentItem());
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == page ? selected : activity.getColor(R.color.primary_text), tabs[i].getCurrentTextColor());
                if (i == page) assertNotNull(tabs[i].getBackground());
                else assertNull(tabs[i].getBackground());
            }
        }
    }
}
