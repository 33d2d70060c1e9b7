/*
 * Helpers shared by the Splash-package tests. open starts a screen with an optional "from" extra.
 * click and back trigger an action and return the intent it started, and target turns that intent
 * into a class name. Each helper drains the main looper after acting, so posted work has run
 * before the caller asserts.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts a screen as its callers do and follows where its clicks lead. */
public final class Screens {

    public static <T extends Activity> T open(Class<T> type, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // A null "from" leaves the extra off entirely instead of storing a null value.
        if (from != null) {
            intent.putExtra("from", from);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view and returns the activity it started, or null. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each started activity is handed
        // back once.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Intent back(AppCompatActivity activity) {
        // Going through the OnBackPressedDispatcher runs the activity's registered back callbacks
        // as a real back press would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String target(Intent intent) {
        // Null passes through, so "nothing started" can be compared like any class name; a started
        // intent must carry an explicit component.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
