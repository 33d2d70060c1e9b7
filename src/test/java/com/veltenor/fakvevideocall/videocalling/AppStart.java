/*
 * Walks the app from its launcher under Robolectric and prints each screen it reaches. Each screen
 * is set up, its main looper drained, the texts of its visible views printed, and the activity it
 * started is built with that same intent to become the next screen. The walk stops when a screen
 * starts nothing, the intent names no component, or after eight screens. main runs the test
 * through JUnitCore so it can be launched as a program, printing failure traces and exiting with 0
 * or 1.
 */
package com.veltenor.fakvevideocall.videocalling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltenor.fakvevideocall.videocalling.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts the app from its launcher under Robolectric and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AppStart {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cap of eight screens stops a loop between screens from running forever.
        for (int screens = 0; activity != null && screens < 8; screens++) {
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("== " + activity.getClass().getSimpleName() + texts);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component names no class to build, so the walk ends there.
            activity = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden or gone views are skipped together with all their children; the rest are visited
        // depth first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The cast is unchecked; the name is taken from the intent's component.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        // Exit code 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
