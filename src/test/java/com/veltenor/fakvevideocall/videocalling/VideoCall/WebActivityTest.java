/*
 * Checks the web screen that loads the URL stored under the pref "url". It covers the page load,
 * the progress view that hides when the page finishes, links that open in a Chrome custom tab
 * instead of the WebView, and a load error that toasts its description and closes the screen. Each
 * test calls the WebViewClient the activity installed directly through the WebView's shadow,
 * because nothing really loads.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefHelper;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String URL = "http://localhost/videocall/index.html";
    private final Application app = RuntimeEnvironment.getApplication();

    private WebActivity start() {
        // Written before the build because the activity reads this pref while starting up.
        PrefHelper.putString(app, "url", URL);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loadsTheUrlAndHidesTheProgressWhenThePageFinishes() {
        WebActivity activity = start();
        WebView web = activity.findViewById(R.id.Q0);
        // getLastLoadedUrl records the loadUrl call; Robolectric's WebView fetches nothing.
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.f0).getVisibility());

        // Invoked by hand because Robolectric never finishes a page by itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertEquals(View.GONE, activity.findViewById(R.id.f0).getVisibility());
    }

    @Test
    public void aTappedLinkOpensInAChromeCustomTab() {
        WebActivity activity = start();
        WebView web = activity.findViewById(R.id.Q0);
        String link = "http://localhost/videocall/next.html";

        // true means the WebView does not load the link itself; the last loaded URL still being
        // URL below confirms it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));

        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The package pins the intent to Chrome, and the session extra is what makes it a custom
        // tab intent rather than a plain view intent.
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Uri.parse(link), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aLoadErrorToastsAndCloses() {
        WebActivity activity = start();
        WebView web = activity.findViewById(R.id.Q0);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // This deprecated four-argument form is the one exercised, hence the SuppressWarnings. Its
        // description string is expected as the toast text.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", URL);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
