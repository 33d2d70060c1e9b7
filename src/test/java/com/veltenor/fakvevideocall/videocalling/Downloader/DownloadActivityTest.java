/*
 * Exercises the download screen end to end: a loopback HTTP server answers fixed paths, a link is
 * typed into the link field and the download button clicked, and the test waits on the toast text
 * while the fetch finishes. Saved files are checked in MediaUtils.savedFolder for the screen's
 * source name, and the My downloads screen is opened to see them listed. The save path is cleared
 * before each test and the server stopped after it.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.read;
import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import app.downloader.MediaUtils;
import statuses.PlaceholderFragment;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * Set by serve and stopped in tearDown; stays null in tests that serve nothing.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // The static save path is cleared so a value left by an earlier test is not reused.
        MediaUtils.savePath = null;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    /** Serves, from a server on loopback, each path's status, type and body (given in fours); returns its base URL. */
    private String serve(Object... answers) throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Arguments come in fours: path, status, content type, body, as in "/photo", 200,
        // "image/jpeg", "photo bytes".
        for (int i = 0; i < answers.length; i += 4) {
            int status = (Integer) answers[i + 1];
            String type = (String) answers[i + 2];
            // Encoded with the platform default charset, the same one read uses when comparing.
            byte[] body = ((String) answers[i + 3]).getBytes();
            server.createContext((String) answers[i], exchange -> {
                exchange.getResponseHeaders().set("Content-Type", type);
                // The body's byte length is sent up front, so the response has a fixed length.
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        // The base URL uses the numeric loopback address and the port actually bound.
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private static DownloadActivity open(String function) {
        // The function extra carries the source name the screen shows and files its downloads
        // under.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class).putExtra("function", function);
        return Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
    }

    private static void download(DownloadActivity activity, String link) {
        // Reset first so the latest toast and the toast count refer only to this click.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_link)).setText(link);
        activity.findViewById(R.id.btn_download).performClick();
    }

    @Test
    public void aVideoAndAPhotoLinkAreFetchedIntoTheSourceFolderAndListedInItsMyDownloadsTab() throws Exception {
        String base = serve("/media/clip.mp4", 200, "video/mp4", "clip bytes", "/photo", 200, "image/jpeg", "photo bytes");
        DownloadActivity activity = open("Instagram");
        assertEquals("Instagram", ((TextView) activity.findViewById(R.id.tv_source)).getText().toString());

        download(activity, base + "/media/clip.mp4");
        // The fetch runs while waitFor turns the looper, until the success toast appears.
        waitFor(() -> "Saved to My downloads.".equals(ShadowToast.getTextOfLatestToast()));
        File folder = MediaUtils.savedFolder("Instagram");
        assertEquals("clip bytes", read(new File(folder, "clip.mp4")));
        // A link without a file name gets one after its source, with the type's extension.
        download(activity, base + "/photo");
        waitFor(() -> "Saved to My downloads.".equals(ShadowToast.getTextOfLatestToast()));
        String[] names = folder.list();
        // Uppercase letters sort before lowercase ones, so the Instagram_ name, starting with 'I',
        // comes before clip.mp4.
        Arrays.sort(names);
        assertTrue(names[0], names[0].matches("Instagram_\\d+\\.jpg"));
        assertEquals("photo bytes", read(new File(folder, names[0])));
        assertEquals("clip.mp4", names[1]);

        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        downloads.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        PlaceholderFragment tab = (PlaceholderFragment) ((MyDownloadActivity.TabPagerAdapter) downloads.viewPager.getAdapter()).getItem(2);
        // Both saved files must reach the tab's list and its adapter.
        assertEquals(2, tab.files.size());
        assertEquals(2, tab.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aLinkWithoutAWebSchemeOrHostGetsOnlyAToast() {
        DownloadActivity activity = open("Facebook");
        // The links have the wrong scheme, no // before the host, and an empty host.
        for (String link : new String[]{"ftp://localhost/a.jpg", "http:a.jpg", "http://"}) {
            download(activity, link);
            assertEquals(link, "Enter a valid link.", ShadowToast.getTextOfLatestToast());
            // The count is reset by download, so exactly one toast per link shows no fetch was
            // tried.
            assertEquals(1, ShadowToast.shownToastCount());
        }
        // File.list gives null when the folder does not exist, so nothing was created for this
        // source.
        assertNull(MediaUtils.savedFolder("Facebook").list());
    }

    @Test
    public void aFailedFetchOrAPageSavesNothingAndSaysSo() throws Exception {
        // A 404 and an HTML page must both end in the failure toast.
        String base = serve("/clip.mp4", 404, "text/plain", "gone", "/post", 200, "text/html", "<html>post</html>");
        DownloadActivity activity = open("Josh");
        for (String path : new String[]{"/clip.mp4", "/post"}) {
            download(activity, base + path);
            waitFor(() -> "Download failed.".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Neither failure leaves a folder behind for this source.
        assertNull(MediaUtils.savedFolder("Josh").list());
    }
}
