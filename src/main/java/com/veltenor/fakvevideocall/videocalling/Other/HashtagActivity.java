/*
 * Shows the "tags" extra in a text view with a small native ad above it, and copies the same
 * string to the clipboard on tap. The back button and system back both go through close, which
 * only finishes the activity.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ai.ad.sk.AdManager;
import com.veltenor.fakvevideocall.videocalling.R;

/**
 * Shows the hashtags passed in the "tags" extra and copies them to the clipboard.
 */
public class HashtagActivity extends AppCompatActivity {
    public String tags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashtag);
        AdManager.showNativeAdForUser(
                this,
                findViewById(R.id.frNativeAd),
                "small",
                null,
                "nHashtagShow"
        );
        // Kept in a field because onCopyClick reads it later; with no extra it is null and the
        // text view shows nothing.
        tags = getIntent().getStringExtra("tags");
        ((TextView) findViewById(R.id.tvHashtag)).setText(tags);
        findViewById(R.id.btnCopy).setOnClickListener(this::onCopyClick);
        findViewById(R.id.btnBack).setOnClickListener(this::onBackButtonClick);
        // The callback is tied to this activity's lifecycle and enabled from the start, so system
        // back always ends in close instead of the default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                close();
            }
        });
    }

    private void onCopyClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Hashtags" is only the clip's label; the copied text is the tags string exactly as
        // shown.
        clipboard.setPrimaryClip(ClipData.newPlainText("Hashtags", tags));
        Toast.makeText(this, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
    }

    private void onBackButtonClick(View view) {
        close();
    }

    public void close() {
        finish();
    }
}
