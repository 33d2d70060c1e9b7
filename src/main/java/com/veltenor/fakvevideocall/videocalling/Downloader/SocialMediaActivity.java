/*
 * Acts as a menu that opens downloader screens for several services, a status saver and a
 * downloads list, with media or storage permission gating most of them. Each gated button stores a
 * code in pendingAction and then either runs it at once through runPendingAction or first requests
 * permission. The permission answer, or the return from the app settings screen through
 * permissionLauncher, leads back to runPendingAction once access is granted. runPendingAction
 * hands the matching open method to AdManager.showInterWithCounter as a callback. The status
 * button skips the permission step and only checks that a package is installed.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import ai.ad.sk.AdManager;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.appcompat.app.AppCompatActivity;

public class SocialMediaActivity extends AppCompatActivity {
    /**
     * These are requested and checked on API 32 and below; above S_V2 (API 32), mediaPermissions
     * is used instead.
     */
    public String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public String[] mediaPermissions = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Holds the action to run once permission is granted. Codes 1, 2, 4, 5 and 6 open
     * DownloadActivity for a service, 7 opens MyDownloadActivity, and any other value makes
     * runPendingAction do nothing. The code keeps its last value, so a later permission result
     * replays the most recent click.
     */
    public int pendingAction = 1;
    /**
     * Each gated handler sets the code before checking permission, because runPendingAction and
     * the permission callbacks read it later, possibly after a dialog or the settings screen.
     */
    private void onInstagramClicked(View view) {
        pendingAction = 1;
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
              runPendingAction();
        }
    }

    private void onFacebookClicked(View view) {
        pendingAction = 2;
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            runPendingAction();
        }
    }

    private void onTwitterClicked(View view) {
        pendingAction = 4;
        if (!hasStoragePermission()) {
            requestStoragePermission();
        } else {
            runPendingAction();
        }
    }

    public final void openMyDownloads() {
        startActivity(new Intent(this, MyDownloadActivity.class));
    }


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. It launches the app settings screen and calls
     * onPermissionResult when the user returns, whatever the result code.
     */
    public ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
            , result -> onPermissionResult(result));

    /**
     * The settings screen gives no permission answer, so the grant is checked again here. If
     * granted, the stored action runs. If still missing, the non-cancelable dialog whose only
     * button reopens settings is shown, so the flow loops through settings while access is
     * missing. appOpenAllowed is cleared as the settings round trip ends.
     */
    public final void onPermissionResult(ActivityResult result) {
        AdManager.appOpenAllowed = false;
        if (!hasStoragePermission()) {
            handlePermissionDenied(false);
        } else {
            runPendingAction();
        }

    }


    public final void onJoshClicked(View view) {
        pendingAction = 5;
        if (!hasStoragePermission()) {

            requestStoragePermission();
        } else {

            runPendingAction();
        }
    }


    public final void onVimeoClicked(View view) {
        pendingAction = 6;

        if (!hasStoragePermission()) {

            requestStoragePermission();
        } else {

            runPendingAction();
        }

    }

    public final void onMyDownloadsClicked(View view) {
        pendingAction = 7;
        if (!hasStoragePermission()) {

            requestStoragePermission();
        } else {
            runPendingAction();
        }
    }

    public final void openStatusSaver() {
        startActivity(new Intent(SocialMediaActivity.this, StatusSaverActivity.class));
    }

    /**
     * Leaves pendingAction untouched and skips the storage check. It only requires the named
     * package to be installed and shows a short toast otherwise.
     */
    public final void onWhatsAppStatusClicked(View view) {
        if (isPackageInstalled(this, "com.whatsapp")) {
            AdManager.showInterWithCounter(this, this::openStatusSaver);
        } else {
            Toast.makeText(this, "Whatsapp is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void onBackClicked(View view) {
        exitActivity();
    }

    /**
     * Each known code passes its open method to AdManager.showInterWithCounter as a callback
     * instead of calling it directly. For example, the downloads button stores 7, which leads to
     * openMyDownloads being passed.
     */
    public final void runPendingAction() {
        if (pendingAction == 1) {
            AdManager.showInterWithCounter(this, () -> {
                openInstagramDownloads();
            });

        } else if (pendingAction == 2) {
            AdManager.showInterWithCounter(this, () -> {
                openFacebookDownloads();
            });
        } else if (pendingAction == 4) {
            AdManager.showInterWithCounter(this, () -> {
                openTwitterDownloads();
            });
        } else if (pendingAction == 5) {
            AdManager.showInterWithCounter(this, () -> {
                openJoshDownloads();
            });
        } else if (pendingAction == 6) {
            AdManager.showInterWithCounter(this, () -> {
                openVimeoDownloads();
            });
        } else if (pendingAction == 7) {
            AdManager.showInterWithCounter(this, () -> {
                openMyDownloads();
            });
        }
    }

    /**
     * Uses the same API split as hasStoragePermission, so the requested set matches the checked
     * set. Request code 1 is not examined in onRequestPermissionsResult.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
            ActivityCompat.requestPermissions(this, mediaPermissions, 1);
        else
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
    }

    /**
     * Neither back nor an outside tap can dismiss the dialog, so its only exit is OK, which
     * requests permission again through onRationaleOk. getButton returns the button only after
     * show(), so the color is set last.
     */
    public void showPermissionRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Required Permission");
        builder.setCancelable(false);
        builder.setMessage("Give permission to access functionality").setCancelable(false)
                .setPositiveButton("OK", this::onRationaleOk);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Required Permission");
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.primary_text));
    }

    public final void onRationaleOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        requestStoragePermission();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media);
        AdManager.showNativeAdForUser(this, (ViewGroup) findViewById(R.id.ad_container)
                , "small", null, "nSocialMediaShow");
        findViewById(R.id.btn_instagram).setOnClickListener(this::onInstagramClicked);
        findViewById(R.id.btn_facebook).setOnClickListener(this::onFacebookClicked);
        findViewById(R.id.btn_twitter).setOnClickListener(this::onTwitterClicked);
        findViewById(R.id.btn_josh).setOnClickListener(this::onJoshClicked);
        findViewById(R.id.btn_vimeo).setOnClickListener(this::onVimeoClicked);
        findViewById(R.id.btn_my_downloads).setOnClickListener(this::onMyDownloadsClicked);
        findViewById(R.id.btn_whatsapp_status).setOnClickListener(this::onWhatsAppStatusClicked);
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitActivity();
            }
        });
    }

    /**
     * Ignores requestCode and grantResults and checks the permission set again directly. When
     * access is denied, the rationale dialog appears only if the system asks for a rationale on
     * both permissions of the current set. If either one does not, the denial counts as permanent
     * and settings open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (hasStoragePermission()) {
            runPendingAction();
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VIDEO) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    showPermissionRationale();
                } else {
                    //"Deny and don't ask again" case
                    handlePermissionDenied(true);
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPermissionRationale();
                } else {
                    //"Deny and don't ask again" case
                    handlePermissionDenied(true);
                }
            }
        }
    }


    /**
     * Passing true launches app settings at once through permissionLauncher. Passing false shows a
     * non-cancelable dialog whose button does the same through openAppSettings. appOpenAllowed is
     * set before either launch and cleared in onPermissionResult.
     */
    public void handlePermissionDenied(boolean isDoNotAskAgain) {
        //Opening app settings section
        if (isDoNotAskAgain) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            AdManager.appOpenAllowed = true;
            permissionLauncher.launch(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Required Permissions");
            builder.setCancelable(false);
            builder.setMessage("This app require permission to use awesome feature. Grant them in app settings.");
            builder.setPositiveButton("Open Settings", this::openAppSettings);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.primary_text));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, and that is
     * the only case that returns false.
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public void exitActivity() {
        finish();
    }


    public final void openAppSettings(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        AdManager.appOpenAllowed = true;
        permissionLauncher.launch(intent);
    }

    /**
     * Both permissions of the chosen set must be granted, so one granted and one denied counts as
     * missing. Above S_V2, the media read permissions are checked; otherwise external storage read
     * and write are checked.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            return androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * The function extra carries the service label that DownloadActivity receives. The open
     * methods that start DownloadActivity differ only in that string.
     */
    public final void openInstagramDownloads() {
        startActivity(new Intent(this, DownloadActivity.class)
                .putExtra("function", "Instagram"));
    }

    public final void openFacebookDownloads() {
        startActivity(new Intent(this, DownloadActivity.class)
                .putExtra("function", "Facebook"));

    }



    public final void openTwitterDownloads() {
        startActivity(new Intent(this, DownloadActivity.class)
                .putExtra("function", "Twitter"));
    }

    public final void openJoshDownloads() {


        startActivity(new Intent(this, DownloadActivity.class)
                .putExtra("function", "Josh"));

    }

    public final void openVimeoDownloads() {


        startActivity(new Intent(this, DownloadActivity.class)
                .putExtra("function", "Vimeo"));

    }
}
