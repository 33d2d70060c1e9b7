/*
 * Checks a typed link on the main thread, then fetches it on a worker thread and writes the body
 * into the saved folder of the source named by the "function" extra. The folder is resolved before
 * the worker starts. The worker accepts only a 200 answer whose content type is an image or video,
 * then picks a file name. It posts the outcome back as a toast through a main-looper handler.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ai.ad.sk.AdManager;
import app.downloader.MediaUtils;

import com.veltenor.fakvevideocall.videocalling.R;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executors;

/**
 * Fetches the media file at the link the user gives and saves it in the saved folder of the
 * source named by the "function" extra, where My downloads lists it.
 */
public class DownloadActivity extends AppCompatActivity {
    public String function;
    public EditText linkInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        AdManager.showNativeAdForUser(this, findViewById(R.id.ad_container)
                , "small", null, "nDownloadShow");
        // One string labels the screen, picks the saved folder and prefixes generated names, so a
        // download shows in a saved tab only when this matches that tab's title.
        function = getIntent().getStringExtra("function");
        ((TextView) findViewById(R.id.tv_source)).setText(function);
        linkInput = findViewById(R.id.et_link);
        findViewById(R.id.btn_download).setOnClickListener(this::onDownloadClicked);
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void onDownloadClicked(View view) {
        String link = linkInput.getText().toString().trim();
        Uri uri = Uri.parse(link);
        // Only an http or https link with a non-empty host passes; e.g. "photo.jpg" typed bare
        // parses with a null scheme and gets the toast.
        if (!("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) || uri.getHost() == null
                || uri.getHost().isEmpty()) {
            Toast.makeText(this, "Enter a valid link.", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Downloading...", Toast.LENGTH_SHORT).show();
        // Resolving the folder here, on the main thread, also sets MediaUtils.savePath to its
        // default if it was still unset.
        File folder = MediaUtils.savedFolder(function);
        Executors.newSingleThreadExecutor().execute(() -> download(link, uri, folder));
    }

    /** Runs on a worker thread; the result is told on the main thread. */
    public final void download(String link, Uri uri, File folder) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            // openConnection does no network work yet; getResponseCode below sends the request and
            // waits for the answer.
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            try {
                // Any status but 200, even 204 or 206, throws into the catch below and shows the
                // failure toast; the finally still disconnects first.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    throw new IOException("HTTP " + connection.getResponseCode());
                // Only photos and videos are saved; a page or any other answer is a failure.
                String type = connection.getContentType();
                if (type == null || !(type.startsWith("image/") || type.startsWith("video/")))
                    throw new IOException("Not a photo or video: " + type);
                // A link without a file name gets one from the source, its type deciding the
                // extension the viewer goes by.
                String name = uri.getLastPathSegment();
                // E.g. a link ending "/watch" with type video/mp4 is saved as
                // "<function>_<millis>.mp4", while one ending "/pic.png" keeps "pic.png" whatever
                // the type.
                if (name == null || !name.contains(".")) {
                    name = function + "_" + System.currentTimeMillis()
                            + (type.startsWith("video/") ? ".mp4" : ".jpg");
                }
                // Made here as well because the folder may not exist yet, and opening the output
                // file fails without its parent.
                folder.mkdirs();
                MediaUtils.copy(connection.getInputStream(), new File(folder, name));
            } finally {
                connection.disconnect();
            }
            // Posted to the main looper because a Toast cannot be made on this worker thread,
            // which has no looper.
            mainHandler.post(() -> Toast.makeText(this, "Saved to My downloads.", Toast.LENGTH_SHORT).show());
        } catch (IOException e) {
            e.printStackTrace();
            mainHandler.post(() -> Toast.makeText(this, "Download failed.", Toast.LENGTH_SHORT).show());
        }
    }
}
