/*
 * Wires the four settings rows and the back button to their handlers, with a small native ad above
 * them. Language and privacy open activities of this app. Rate opens the app's store page, found
 * by package name, and share offers a text recommendation through a chooser.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.R;

/**
 * Settings opened from MainActivity: language, privacy, rate and share rows. The back button and
 * system back both finish it.
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * "Main" tells LanguageActivity that this screen stays behind it, so back there finishes.
     */
    private void onLanguageClicked(View view) {
        Intent intent = new Intent(SettingActivity.this, LanguageActivity.class).putExtra("from", "Main");
        startActivity(intent);
    }

    private void onPrivacyClicked(View view) {
        Intent intent = new Intent(SettingActivity.this, PrivacyActivity.class);
        startActivity(intent);
    }

    private void onRateClicked(View view) {
        // The package name is read at runtime, so the store page always matches the installed
        // app's id.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    private void onShareClicked(View view) {
        Intent shareIntent;
        try {
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            // The chooser lists every app that takes text/plain; an exception while building or
            // starting it shows the toast instead of ending the activity.
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            Toast.makeText(SettingActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p);

        AdManager.showNativeAdForUser(
                this,
                findViewById(R.id.u),
                "small",
                null,
                "nSettingShow"
        );

        // The four rows of the settings layout: I language, T privacy, U rate, V share.
        findViewById(R.id.I).setOnClickListener(this::onLanguageClicked);
        findViewById(R.id.T).setOnClickListener(this::onPrivacyClicked);
        findViewById(R.id.U).setOnClickListener(this::onRateClicked);
        findViewById(R.id.V).setOnClickListener(this::onShareClicked);
        // System back is not overridden here, so the default handling finishes the activity, as
        // this button does.
        findViewById(R.id.btnBack).setOnClickListener(this::onBackClicked);
    }
}
