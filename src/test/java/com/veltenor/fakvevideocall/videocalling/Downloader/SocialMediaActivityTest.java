/*
 * Exercises the screen that routes to each source's download screen, focusing on the
 * media-permission flow. With access granted, a button opens its screen at once. Without it, the
 * activity launches the system permission request, and the tests answer that request by hand. They
 * then follow either the rationale dialog or the trip to app settings. The next helper drains the
 * main looper before reading the next started intent, so posted work has already run.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ai.ad.sk.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SocialMediaActivityTest {
    /**
     * The two media permissions in the order the activity requests them. The deny helper's
     * expected names and results depend on this order.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};

    private static SocialMediaActivity open() {
        return Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
    }

    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String function) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(function, intent.getStringExtra("function"));
    }

    @Test
    public void withMediaAccessEachSourceOpensItsDownloadScreenAndMyDownloadsItsList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        SocialMediaActivity activity = open();
        // buttons and functions are parallel arrays: the button at index i must open the download
        // screen with functions[i] as its function extra.
        int[] buttons = {R.id.btn_instagram, R.id.btn_facebook, R.id.btn_twitter, R.id.btn_josh, R.id.btn_vimeo};
        String[] functions = {"Instagram", "Facebook", "Twitter", "Josh", "Vimeo"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertOpens(next(activity), DownloadActivity.class, functions[i]);
        }
        activity.findViewById(R.id.btn_my_downloads).performClick();
        // My downloads opens its list without a function extra, hence null.
        assertOpens(next(activity), MyDownloadActivity.class, null);
    }

    /** Answers the permission screen the activity opened: both media permissions denied. */
    private static void deny(SocialMediaActivity activity) {
        // The permission request arrives as an ordinary started activity with the platform's
        // request action. It is checked, then answered with a result that carries both names and
        // two denials, which is how the activity learns it was refused.
        Intent request = next(activity);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(MEDIA, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", MEDIA)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PERMISSION_DENIED, PERMISSION_DENIED}));
    }

    @Test
    public void aDenialWithRationaleShowsTheDialogWhoseOkAsksAgain() {
        SocialMediaActivity activity = open();
        // Both permissions report that a rationale should be shown, which steers the denial to the
        // explanation dialog instead of settings.
        for (String permission : MEDIA) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        activity.findViewById(R.id.btn_twitter).performClick();
        deny(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Give permission to access functionality", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // OK closes the non-cancelable dialog and asks again. After the second denial nothing more
        // is started, so the flow ends there instead of looping.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        deny(activity);
        assertNull(next(activity));
    }

    @Test
    public void aDenialWithoutRationaleGoesToSettingsUntilAccessIsGrantedThenOpensTheSource() {
        SocialMediaActivity activity = open();
        activity.findViewById(R.id.btn_vimeo).performClick();
        // With no rationale flagged, a denial sends the user to this app's details page in system
        // settings.
        deny(activity);
        Intent settings = next(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // appOpenAllowed is true while the user is away in settings, and false again once the
        // source finally opens, as the last assertion shows.
        assertTrue(AdManager.appOpenAllowed);

        // Back from settings still without access: the dialog offers settings again.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Required Permissions", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settings = next(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Access is granted while the user is away. The return from settings then opens the source
        // directly even with RESULT_CANCELED, so the return is judged by permission state, not by
        // the result code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertOpens(next(activity), DownloadActivity.class, "Vimeo");
        assertFalse(AdManager.appOpenAllowed);
    }

    @Test
    public void whatsAppStatusOpensTheStatusSaverOnlyWhenWhatsAppIsInstalled() {
        SocialMediaActivity activity = open();
        activity.findViewById(R.id.btn_whatsapp_status).performClick();
        // Without the package installed, the button only shows a toast and starts nothing.
        assertEquals("Whatsapp is not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package with that name in the shadow package manager is enough for the
        // installed check to pass.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        activity.findViewById(R.id.btn_whatsapp_status).performClick();
        assertOpens(next(activity), StatusSaverActivity.class, null);
    }
}
