/*
 * Drives the status saver from the folder pick through saving and refreshing. setUp writes an
 * image, a video and a .nomedia marker into the statuses folder on shadow external storage.
 * openAndPickTheStatusesFolder walks from the social media screen to the document-tree picker and
 * answers it with that folder. The image and video fragments load their lists asynchronously, so
 * tests wait on their adapters or spinners through Downloads.waitFor. Further tests cover
 * pull-to-refresh, the file-based path on API 29 and the tab highlight.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.read;
import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.waitFor;
import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.externalstorage.ExternalStorageProvider;
import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.downloader.MediaUtils;
import app.downloader.StatusUriProvider;
import app.statuses.ImageStatusFragment;
import app.statuses.VideoStatusFragment;
import statuses.PlaceholderFragment;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverActivityTest {
    /**
     * The path is relative to external storage. Both the picker's initial URI and the tree URI
     * answered back are built from this same path.
     */
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    @Before
    public void setUp() throws Exception {
        MediaUtils.savePath = null;
        File storage = Environment.getExternalStorageDirectory();
        write(new File(storage, STATUSES + "/photo.jpg"), "photo");
        write(new File(storage, STATUSES + "/clip.mp4"), "clip");
        // The .nomedia marker gives the listing a non-media file to skip. The image and video
        // counts of 1 show it is left out.
        write(new File(storage, STATUSES + "/.nomedia"), "");
    }

    /**
     * Searches only the fragments currently added. A missing type fails with an AssertionError
     * that names it.
     */
    private static <T extends Fragment> T fragment(StatusSaverActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** From the social media screen's WhatsApp status button, with WhatsApp installed, to the picked statuses folder. */
    private static StatusSaverActivity openAndPickTheStatusesFolder() throws Exception {
        SocialMediaActivity socialMedia = Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(socialMedia.getPackageManager()).installPackage(whatsApp);
        socialMedia.findViewById(R.id.btn_whatsapp_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(socialMedia).getNextStartedActivity();
        // The activity is built from the exact intent the button started, so it receives whatever
        // that launch carries.
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class, open).setup().get();

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The picker must start at the statuses folder, given as the external-storage provider's
        // encoded document URI.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + STATUSES);
        // Answering with the tree URI makes the activity store it, as checked next, and load both
        // fragments from it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), StatusUriProvider.getSavedTreeUri(activity));
        ImageStatusFragment images = fragment(activity, ImageStatusFragment.class);
        VideoStatusFragment videos = fragment(activity, VideoStatusFragment.class);
        // Both lists load asynchronously. Each adapter stays null until its loading finishes.
        waitFor(() -> images.adapter != null && videos.adapter != null);
        return activity;
    }

    private static void showTab(StatusSaverActivity activity, int tab) {
        activity.findViewById(tab).performClick();
        // A second of idle time lets the pager's page change and any posted work finish before the
        // caller touches that tab's views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsTheStatusesAndTheSavedTabShowsWhatWasSavedOnTheOtherTabs() throws Exception {
        StatusSaverActivity activity = openAndPickTheStatusesFolder();
        ImageStatusFragment images = fragment(activity, ImageStatusFragment.class);
        VideoStatusFragment videos = fragment(activity, VideoStatusFragment.class);
        assertEquals(1, images.adapter.getItemCount());
        assertEquals("photo.jpg", images.statusList.get(0).getDocumentFile().getName());
        assertEquals(1, videos.adapter.getItemCount());
        assertEquals("clip.mp4", videos.statusList.get(0).getDocumentFile().getName());

        // Clicking share_button on a status row copies the file into the saved folder, as the read
        // of the same contents proves.
        images.recyclerView.getChildAt(0).findViewById(R.ViewIds.share_button).performClick();
        assertEquals("photo", read(new File(MediaUtils.savedFolder("Whatsapp"), "photo.jpg")));
        showTab(activity, R.id.tab_second);
        videos.recyclerView.getChildAt(0).findViewById(R.ViewIds.share_button).performClick();
        assertEquals("clip", read(new File(MediaUtils.savedFolder("Whatsapp"), "clip.mp4")));
        showTab(activity, R.id.tab_third);
        // The saved tab lists both files saved from the other two tabs, with the clip first and
        // the photo second.
        PlaceholderFragment saved = fragment(activity, PlaceholderFragment.class);
        List<String> names = new ArrayList<>();
        for (File file : saved.files) names.add(file.getName());
        assertEquals(List.of("clip.mp4", "photo.jpg"), names);
        assertEquals(2, saved.recyclerView.getAdapter().getItemCount());
    }

    /**
     * A pull: the spinner shows and the layout calls its listener, as it does on a device when the
     * spinner's animation ends (Robolectric does not report that end).
     */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        layout.setRefreshing(true);
        // setRefreshing alone does not call the listener, so the private mListener is read by
        // reflection and invoked directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void aPullReloadsTheListsAndStopsTheSpinnerOnTheMainThread() throws Exception {
        StatusSaverActivity activity = openAndPickTheStatusesFolder();
        List<Throwable> workerErrors = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on worker threads are collected instead of printed, so the test can
        // assert that none occurred. The previous handler is restored in finally, so later tests
        // are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> workerErrors.add(error));
        try {
            ImageStatusFragment images = fragment(activity, ImageStatusFragment.class);
            VideoStatusFragment videos = fragment(activity, VideoStatusFragment.class);
            // A new image appears before the pull, so the image count should rise from 1 to 2
            // while videos stay at 1.
            write(new File(Environment.getExternalStorageDirectory(), STATUSES + "/more.jpg"), "more");
            pull(images.refreshLayout);
            pull(videos.refreshLayout);
            waitFor(() -> !images.refreshLayout.isRefreshing() && !videos.refreshLayout.isRefreshing());
            // The short sleep gives any worker still finishing after the spinners stop a chance to
            // report into workerErrors before the checks.
            Thread.sleep(200);
            assertEquals(2, images.adapter.getItemCount());
            assertEquals(1, videos.adapter.getItemCount());
            assertEquals(List.of(), workerErrors);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void aPullAfterTheStatusesAreGoneEmptiesTheGrids() throws Exception {
        StatusSaverActivity activity = openAndPickTheStatusesFolder();
        ImageStatusFragment images = fragment(activity, ImageStatusFragment.class);
        VideoStatusFragment videos = fragment(activity, VideoStatusFragment.class);
        // Every file is deleted, the .nomedia marker included, so both reloads must clear their
        // grids and the image tab shows its empty logo.
        for (File file : new File(Environment.getExternalStorageDirectory(), STATUSES).listFiles()) file.delete();
        pull(images.refreshLayout);
        pull(videos.refreshLayout);
        waitFor(() -> !images.refreshLayout.isRefreshing() && !videos.refreshLayout.isRefreshing());

        assertEquals(0, images.recyclerView.getChildCount());
        assertEquals(0, videos.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, images.emptyLogoImg.getVisibility());
    }

    /** Below API 30 the statuses folder is read as files, after the storage permissions are granted. */
    @Test
    public void onApi29ADenialKeepsTheAppsDataAndAGrantListsTheStatuses() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by the whole run, so it is set by reflection and put
        // back in finally. Without that, later tests would run on API 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            // whatsAppStatusDir is the file path read on this API level in place of the document
            // tree.
            write(new File(MediaUtils.whatsAppStatusDir, "photo.jpg"), "photo");
            ActivityController<StatusSaverActivity> controller = Robolectric.buildActivity(StatusSaverActivity.class).setup();
            StatusSaverActivity activity = controller.get();
            // Opening on API 29 requests the storage permissions at once, with
            // STORAGE_PERMISSION_REQUEST_CODE.
            assertEquals(StatusSaverActivity.STORAGE_PERMISSION_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

            int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
            // The result is delivered by calling the callback directly. After a denial the app's
            // data must remain and the activity must stay alive.
            activity.onRequestPermissionsResult(StatusSaverActivity.STORAGE_PERMISSION_REQUEST_CODE, StatusSaverActivity.STORAGE_PERMISSIONS, denied);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(shadowOf(activity.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
            assertFalse(activity.isDestroyed());

            shadowOf(activity.getApplication()).grantPermissions(StatusSaverActivity.STORAGE_PERMISSIONS);
            int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
            activity.onRequestPermissionsResult(StatusSaverActivity.STORAGE_PERMISSION_REQUEST_CODE, StatusSaverActivity.STORAGE_PERMISSIONS, granted);
            shadowOf(Looper.getMainLooper()).idle();
            // After a grant this instance is destroyed. The image fragment is then found through
            // controller.get() and lists the file by its title.
            assertTrue(activity.isDestroyed());
            ImageStatusFragment images = fragment(controller.get(), ImageStatusFragment.class);
            waitFor(() -> images.adapter != null);
            assertEquals("photo.jpg", images.statusList.get(0).getTitle());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void theTabHighlightFollowsThePager() {
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        // tabs is indexed by page number, so tabs[page] is the one expected to be highlighted.
        TextView[] tabs = {activity.firstTab, activity.secondTab, activity.thirdTab};
        int selected = activity.getColor(R.color.selected_tab_text);
        // Pages 1, 2 and then 0, so the highlight must move forward and then back to the start.
        for (int page : new int[]{1, 2, 0}) {
            tabs[page].performClick();
            // The pager scrolls in animation steps, each one reporting where it is.
            for (int step = 0; step < 60; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                // computeScroll advances the pager's scroller by hand. Sixty 16 ms steps cover
                // about 960 ms, enough for the page animation to finish.
                activity.viewPager.computeScroll();
            }
            assertEquals(page, activity.viewPager.getCurrentItem());
            for (int i = 0; i < tabs.length; i++) {
                // Only the selected tab has the selected color and a background. The others use
                // the primary text color and have no background.
                assertEquals(i == page ? selected : activity.getColor(R.color.primary_text), tabs[i].getCurrentTextColor());
                if (i == page) assertNotNull(tabs[i].getBackground());
                else assertNull(tabs[i].getBackground());
            }
        }
    }
}
