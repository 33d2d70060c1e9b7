/*
 * Shows a static privacy screen. Both the on-screen back button and the system back button end in
 * finishPrivacy, which just finishes, returning to whatever started it, such as StartActivity.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.R;

public class PrivacyActivity extends AppCompatActivity {

    private void onBackClicked(View view) {

        finishPrivacy();
    }

    public void finishPrivacy() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        findViewById(R.id.btnBack).setOnClickListener(this::onBackClicked);

        // Enabled at once, this routes system back through the same finishPrivacy path as the
        // button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishPrivacy();
            }
        });
    }


}
