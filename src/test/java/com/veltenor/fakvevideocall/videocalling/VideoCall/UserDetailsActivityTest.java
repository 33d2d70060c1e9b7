/*
 * Drives the user details screen with the same extras UserActivity sends, checking what it shows
 * and where its two buttons lead. A call needs both camera and microphone permissions. If they are
 * granted up front, the call button starts CallActivity. If they are denied with rationale, a
 * dialog asks again. If they are denied without rationale, the screen opens the app's settings
 * page and, on return, shows a dialog that sends the user back there until both are granted. The
 * prefs isReferrerCheck and userType, read by each new instance, switch between the web and call
 * buttons.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import ai.ad.sk.AdManager;

import com.veltenor.fakvevideocall.videocalling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.PrefHelper;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {

    /**
     * Order matters: assertArrayEquals compares the requested array entry by entry in this order.
     */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * One result per entry of CALL_PERMISSIONS, both denied, fed straight to
     * onRequestPermissionsResult in place of a system answer.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the details screen with the extras UserActivity puts. */
    private UserDetailsActivity start() {
        Intent intent = new Intent(app, UserDetailsActivity.class)
                .putExtra("nickName", "Aria")
                .putExtra("userCount", "1520")
                .putExtra("desc", "Loves music and long video chats.")
                .putExtra("country", "India")
                .putExtra("userThumbnail", "/sdcard/VideoCall/avatar_1.png");
        // setup() runs create through resume, and idling the main looper lets posted UI work
        // finish before the views are read.
        UserDetailsActivity activity = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String nextStarted(Activity activity) {
        // Pops the oldest recorded started intent; if none was started, getNextStartedActivity
        // gives null and getComponent throws, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheExtrasAndCallsWhenBothPermissionsAreGranted() {
        // Granted before start() so the call button finds both permissions held and starts the
        // call without requesting anything.
        shadowOf(app).grantPermissions(CALL_PERMISSIONS);
        UserDetailsActivity activity = start();

        assertEquals("Aria", text(activity, R.id.F0));
        assertEquals("India", text(activity, R.id.C0));
        assertEquals("1520", text(activity, R.id.I0));
        assertEquals("Loves music and long video chats.", text(activity, R.id.B0));

        activity.findViewById(R.id.l).performClick();
        assertEquals(CallActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void webButtonOnlyForReferrerCheckWithUserType2() {
        // The web button shows only for this pair of values. The three starts below change one
        // pref at a time: true/2 shows it, while true/3 and false/2 hide it and show the call
        // button instead.
        PrefHelper.putBoolean(app, "isReferrerCheck", true);
        PrefHelper.putInt(app, "userType", 2);
        UserDetailsActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.e).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.l).getVisibility());
        activity.findViewById(R.id.e).performClick();
        assertEquals(WebActivity.class.getName(), nextStarted(activity));

        // Each start() builds a new activity, so the changed pref is read again.
        PrefHelper.putInt(app, "userType", 3);
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.e).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l).getVisibility());

        PrefHelper.putBoolean(app, "isReferrerCheck", false);
        PrefHelper.putInt(app, "userType", 2);
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.e).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.l).getVisibility());
    }

    @Test
    public void denialWithRationaleShowsTheDialogWhoseOkAsksAgain() {
        UserDetailsActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);

        // Nothing is granted in this test, so the call button requests both permissions with
        // request code 1 instead of starting a call.
        activity.findViewById(R.id.l).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(CALL_PERMISSIONS, request.requestedPermissions);

        // Rationale set for both permissions selects the explanation-dialog branch; the next test
        // leaves it unset to reach the settings branch.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // Called directly because Robolectric never answers a permission request by itself.
        activity.onRequestPermissionsResult(1, CALL_PERMISSIONS, DENIED);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Required Permission", shadowOf(dialog).getTitle().toString());
        // The positive button should dismiss the dialog and request again; assertNotSame proves a
        // new request was recorded rather than the first one read twice.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotSame(request, shadow.getLastRequestedPermission());
        assertArrayEquals(CALL_PERMISSIONS, shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void denialWithoutRationaleOpensAppSettingsThenTheSettingsDialog() {
        UserDetailsActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);

        // With no rationale the denial is handled as permanent, so the screen sends the user to
        // this app's details page in system settings.
        activity.onRequestPermissionsResult(1, CALL_PERMISSIONS, DENIED);

        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Uri.fromParts gives "package:" followed by this app's package name, which points the
        // settings page at this app.
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
        // The flag is true while the user is away in settings and must read false after the return
        // below.
        assertTrue(AdManager.appOpenAllowed);

        // receiveResult replays onActivityResult for that intent; with permissions still denied,
        // the return leads to the settings dialog.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(AdManager.appOpenAllowed);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Required Permissions", shadowOf(dialog).getTitle().toString());

        // Its button opens the settings page again; coming back with both permissions starts the call.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Granted while away in settings, so this second return finds both permissions and starts
        // CallActivity instead of the dialog.
        shadowOf(app).grantPermissions(CALL_PERMISSIONS);
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(CallActivity.class.getName(), nextStarted(activity));
    }
}
