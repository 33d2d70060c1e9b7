/*
 * Shows one profile passed in as string extras and offers one of two actions: opening WebActivity,
 * or starting CallActivity once camera and microphone permissions are held. The call path asks for
 * missing permissions. After a denial it either shows a retry dialog or, when Android will no
 * longer prompt, opens this app's settings page through settingsLauncher. Returning from settings
 * rechecks and either continues to the call or shows a dialog leading back to settings. Both
 * actions run as callbacks of AdManager.showInterWithCounter. AdManager.appOpenAllowed is set true
 * just before each settings launch and false when it returns.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import ai.ad.sk.AdManager;

import com.veltenor.fakvevideocall.videocalling.R;

import prefs.PrefHelper;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

public class UserDetailsActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Both are requested together; hasPermissions checks the same two by name rather than reading
     * this array.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Registered in a field initializer so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPermissionResult);
    public ImageView thumbnailView;
    public TextView nicknameView;
    public TextView countryView;
    public TextView userCountView;
    public TextView descriptionView;

    private void onWebClicked(View view) {
        AdManager.showInterWithCounter(this, () -> openWebPage());
    }

    private void openWebPage() {
        startActivity(new Intent(this, WebActivity.class));
    }

    /**
     * With both permissions already held, no request is made and the call path starts directly.
     */
    private void onPermissionClicked(View view) {
        if (hasPermissions()) {
            requestCallPermission();
        } else {
            askForPermissions();
        }
    }

    private void onCloseClicked(View view) {
        closeDetails();
    }

    /**
     * Request code 1 is not checked when the result arrives; onRequestPermissionsResult rechecks
     * the live permission state instead.
     */
    public void askForPermissions() {
        ActivityCompat.requestPermissions(
                this,
                permissions,
                1
        );
    }

    private void requestCallPermission() {
        AdManager.showInterWithCounter(this, () -> startCall());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is not read; the current state of both permissions decides the branch.
        if (hasPermissions()) {
            requestCallPermission();
        } else {
            // Permissions not granted
            // Should we show an explanation?
            if (
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
            ) {
                // shouldShowRequestPermissionRationale is true for a permission denied without
                // blocking further prompts, so asking again can still show the system dialog.
                showPermissionDialog();
            } else {
                /*
                  User has pressed "Don't ask again"
                  Open Settings
                 */
                showSettingsDialog(true);
            }
        }
    }

    public void showPermissionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Required Permission");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder
                .setMessage("Give permission to access functionality")
                .setCancelable(false)
                .setPositiveButton(
                        "OK",
                        (dialog, id) -> onRetryPermission(dialog, id)
                );

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setTitle("Required Permission");
        dialog.show();
        // -1 is the positive button, and getButton returns it only after show(), which is why the
        // colour is set last.
        dialog.getButton(-1).setTextColor(getColor(R.color.a));
    }

    public void showSettingsDialog(boolean allow) {
        // true launches the settings screen at once with no dialog. false first shows a
        // non-cancelable dialog whose only button, via onOpenSettingsClicked, launches the same
        // screen.
        if (allow) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package" URI points ACTION_APPLICATION_DETAILS_SETTINGS at this app's own page.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            AdManager.appOpenAllowed = true;
            settingsLauncher.launch(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Required Permissions");
            builder.setCancelable(false);
            builder.setMessage("This app require permission to use awesome feature. Grant them in app settings.");

            builder.setPositiveButton(
                    "Open Settings",
                    (dialogInterface, i) -> onOpenSettingsClicked(dialogInterface, i)
            );

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getButton(-1).setTextColor(getColor(R.color.a));
        }
    }

    public boolean hasPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Dismisses the retry dialog and asks again; another denial returns to
     * onRequestPermissionsResult and can repeat the cycle.
     */
    public final void onRetryPermission(DialogInterface dialog, int id) {
        dialog.dismiss();
        askForPermissions();
    }

    public final void onOpenSettingsClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        AdManager.appOpenAllowed = true;
        settingsLauncher.launch(intent);
    }

    public final void startCall() {
        startActivity(new Intent(this, CallActivity.class));
    }

    /**
     * Runs when the settings screen returns. The ActivityResult is not read, and appOpenAllowed is
     * reset before the current permission state decides the next step.
     */
    public final void onPermissionResult(ActivityResult result) {
        AdManager.appOpenAllowed = false;
        // Still missing: the dialog shown is non-cancelable with a single button, so the way on
        // from it is another trip to settings.
        if (!hasPermissions()) {
            showSettingsDialog(false);
        } else {
            requestCallPermission();
        }
    }

    private void closeDetails() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w);

        ViewGroup adPlaceholder = findViewById(R.id.u);
        AdManager.showNativeAdForUser(this, adPlaceholder, "small", null, "nUserDetailsShow");

        thumbnailView = findViewById(R.id.F);
        nicknameView = findViewById(R.id.F0);
        countryView = findViewById(R.id.C0);
        userCountView = findViewById(R.id.I0);
        descriptionView = findViewById(R.id.B0);

        com.bumptech.glide.Glide
                .with(this)
                .load(getIntent().getStringExtra("userThumbnail"))
                .into(thumbnailView);

        nicknameView.setText(getIntent().getStringExtra("nickName"));
        countryView.setText(getIntent().getStringExtra("country"));
        userCountView.setText(getIntent().getStringExtra("userCount"));
        descriptionView.setText(getIntent().getStringExtra("desc"));

        // The view wired to onWebClicked is shown only when "isReferrerCheck" is true and
        // "userType" is 2. In every other case the one wired to onPermissionClicked is shown
        // instead, so exactly one of the two is visible.
        if (PrefHelper.getBoolean(this, "isReferrerCheck")) {
            if (PrefHelper.getInt(this, "userType") == 2) {
                findViewById(R.id.e).setVisibility(View.VISIBLE);
                findViewById(R.id.l).setVisibility(View.GONE);
            } else {
                findViewById(R.id.e).setVisibility(View.GONE);
                findViewById(R.id.l).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.e).setVisibility(View.GONE);
            findViewById(R.id.l).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.e).setOnClickListener(this::onWebClicked);
        findViewById(R.id.l).setOnClickListener(this::onPermissionClicked);
        findViewById(R.id.a).setOnClickListener(this::onCloseClicked);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeDetails();
            }
        });
    }

}
