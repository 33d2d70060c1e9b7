/*
 * Final confirmation screen with one small native ad and two choices. Exit finishes every activity
 * in the task and ends the process. Cancel, like the system back button, only closes this screen
 * and returns to the screen beneath it.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.R;

public class ThankYouActivity extends AppCompatActivity {

    private void closeScreen() {
        finish();
    }

    /**
     * finish closes this screen, and finishAffinity also closes the activities below it that share
     * its affinity. System.exit(0) then terminates the process.
     */
    private void exitApp(View view) {
        finish();
        finishAffinity();
        System.exit(0);
    }

    /**
     * Cancel only closes this screen, leaving the activity that opened it in place.
     */
    private void onCloseClicked(View view) {
        closeScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        AdManager.showNativeAdForUser(
                this,
                (ViewGroup)findViewById(R.id.nativeAdContainer),
                "small",
                null,
                "nThankYouShow"
        );

        findViewById(R.id.btnExit).setOnClickListener(this::exitApp);
        findViewById(R.id.btnCancel).setOnClickListener(this::onCloseClicked);

        // The enabled callback gives system back the same effect as the cancel button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleAdClosedStatic(ThankYouActivity.this);

            }
        });
    }
    /**
     * Static entry point that reaches the private closeScreen of the given instance.
     */
    public static void handleAdClosedStatic(ThankYouActivity activity) {
        activity.closeScreen();
    }


}
