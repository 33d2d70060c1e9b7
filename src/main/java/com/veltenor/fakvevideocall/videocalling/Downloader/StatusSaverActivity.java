/*
 * Shows a three-page pager of image, video and placeholder fragments, with three text views acting
 * as tabs, and obtains access to a status folder. On resume, when no tree URI is saved and access
 * is still needed, it opens the document-tree picker on API 30 and up, or requests legacy storage
 * permissions below that. When a picked tree passes the path check, its read and write grant is
 * persisted and its URI saved through StatusUriProvider. A granted legacy request recreates the
 * activity. onCreate also gives MediaUtils.savePath a default when it is unset.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.downloader.MediaUtils;
import app.downloader.StatusUriProvider;
import ai.ad.sk.AdManager;
import app.statuses.ImageStatusFragment;
import statuses.PlaceholderFragment;
import app.statuses.VideoStatusFragment;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.appcompat.app.AppCompatActivity;

public class StatusSaverActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TextView secondTab;
    public TextView firstTab;
    public TextView thirdTab;

    /**
     * Ties requestPermissions in onResume to onRequestPermissionsResult, which ignores every other
     * code.
     */
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 1234;
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matches startActivityForResult in requestTreeAccess to the check in onActivityResult.
     */
    public int treeRequestCode = 101;

    /**
     * The tab views select pages 0, 1 and 2 by index, which must stay in step with
     * StatusPagerAdapter.getItem.
     */
    private void onFirstTabClicked(View view) {
        viewPager.setCurrentItem(0);
    }

    private void onSecondTabClicked(View view) {
        viewPager.setCurrentItem(1);
    }

    private void onThirdTabClicked(View view) {
        viewPager.setCurrentItem(2);
    }


    private void onBackClicked(View view) {
        exitActivity();
    }

    // Returns true while storage access still has to be requested.
    public final boolean hasStoragePermissions() {
        // From API 30 on, the legacy permissions are not consulted and true is returned, so
        // onResume goes to the picker whenever no tree URI is saved. Below that, true is returned
        // as soon as either permission is not granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) return true;
        for (String permission : STORAGE_PERMISSIONS) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void exitActivity() {
        finish();
    }

    @RequiresApi(api = 29)
    public final void requestTreeAccess() {
        // Set before the picker opens and cleared only in onActivityResult after an accepted pick,
        // so it stays true if the pick is cancelled or rejected.
        AdManager.appOpenAllowed = true;
        StorageManager storageManager = (StorageManager) getSystemService(STORAGE_SERVICE);
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageVolume volume = storageManager.getPrimaryStorageVolume();
            intent = volume.createOpenDocumentTreeIntent();
            // Rewrites the platform's initial URI to point inside the volume. The /root/ segment
            // becomes /document/ and the fixed encoded path is appended, so a URI ending in
            // /root/X becomes /document/X followed by that path, starting with %3A.
            Uri uri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
            StringBuilder uriStringBuilder = new StringBuilder(uri.toString());
            intent.putExtra("android.provider.extra.INITIAL_URI",
                    Uri.parse(uriStringBuilder.toString().
                            replace("/root/", "/document/") + ("%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")));
        } else {
            // Builds the same starting location from a full literal document URI instead of from
            // the volume.
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            String cc_status = "content://com.android.externalstorage.documents/document/primary%3A"
                    + "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(cc_status));
        }
        // Asks for read, write, persistable and prefix access on the chosen tree, so that
        // onActivityResult can persist the grant.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        startActivityForResult(intent, treeRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == treeRequestCode) {
            // A pick is accepted only when the result is OK and the returned URI contains the same
            // encoded path as the initial URI. Any other folder is dropped without saving, so on
            // API 30 and up the resume that follows the picker closing opens it again.
            if (resultCode == Activity.RESULT_OK && intent.getData().toString().contains("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")) {
                AdManager.appOpenAllowed = false;
                Uri currentData = intent.getData();
                Log.e("onActivityResult: ", intent.getData() + "");
                // A failure to persist the grant is only printed. The URI is still saved, so the
                // picker is not shown again.
                try {
                    getContentResolver()
                            .takePersistableUriPermission(currentData, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StatusUriProvider.saveTreeUri(this, currentData.toString());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver);
        AdManager.showNativeAdForUser(this, (ViewGroup) findViewById(R.id.ad_container)
                , "small", null, "nStatusSaverShow");
        viewPager = findViewById(R.id.status_pager);
        secondTab = findViewById(R.id.tab_second);
        firstTab = findViewById(R.id.tab_first);
        thirdTab = findViewById(R.id.tab_third);
        firstTab.setOnClickListener(this::onFirstTabClicked);
        secondTab.setOnClickListener(this::onSecondTabClicked);
        thirdTab.setOnClickListener(this::onThirdTabClicked);
        // Tab highlighting is driven from onPageScrolled, whose position is the leftmost visible
        // page. For example, while swiping from page 0 to 1 the position stays 0, so the second
        // tab lights up once the scroll settles on page 1. Any position other than 0 and 1
        // highlights the third tab.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0) {
                    StatusSaverActivity.this.firstTab.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(StatusSaverActivity.this, R.drawable.bg_selected_tab));
                    StatusSaverActivity.this.firstTab.setTextColor(getColor(R.color.selected_tab_text));
                    StatusSaverActivity.this.secondTab.setBackground(null);
                    StatusSaverActivity.this.secondTab.setTextColor(getColor(R.color.primary_text));
                    StatusSaverActivity.this.thirdTab.setBackground(null);
                    StatusSaverActivity.this.thirdTab.setTextColor(getColor(R.color.primary_text));

                } else if (position == 1) {
                    StatusSaverActivity.this.secondTab.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(StatusSaverActivity.this, R.drawable.bg_selected_tab));
                    StatusSaverActivity.this.secondTab.setTextColor(getColor(R.color.selected_tab_text));
                    StatusSaverActivity.this.firstTab.setBackground(null);
                    StatusSaverActivity.this.firstTab.setTextColor(getColor(R.color.primary_text));
                    StatusSaverActivity.this.thirdTab.setBackground(null);
                    StatusSaverActivity.this.thirdTab.setTextColor(getColor(R.color.primary_text));

                } else {
                    StatusSaverActivity.this.thirdTab.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(StatusSaverActivity.this, R.drawable.bg_selected_tab));
                    StatusSaverActivity.this.thirdTab.setTextColor(getColor(R.color.selected_tab_text));
                    StatusSaverActivity.this.firstTab.setBackground(null);
                    StatusSaverActivity.this.firstTab.setTextColor(getColor(R.color.primary_text));
                    StatusSaverActivity.this.secondTab.setBackground(null);
                    StatusSaverActivity.this.secondTab.setTextColor(getColor(R.color.primary_text));

                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page count of 3 must match the three tab views and the branches in
        // StatusPagerAdapter.getItem.
        StatusPagerAdapter pagerAdapter = new StatusPagerAdapter(getSupportFragmentManager(), 3);
        viewPager.setAdapter(pagerAdapter);
        // The default applies only when the shared static path is null or empty, so any value set
        // earlier is kept.
        String savePath = MediaUtils.savePath;
        if (savePath == null || savePath.isEmpty())
            MediaUtils.savePath = Environment.getExternalStorageDirectory() + "/DCIM/status_saver";
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(
                        true
                ) {
                    @Override
                    public void handleOnBackPressed() {
                        exitActivity();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the request is interrupted, so that case does nothing. Once
            // access is granted the screen is built again, so its lists read the statuses.
            if (grantResults.length > 0 && !hasStoragePermissions()) {
                recreate();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the picker or the permission dialog.
        // Access is therefore requested again until a tree URI is saved or, below API 30, both
        // permissions are granted.
        if (StatusUriProvider.getSavedTreeUri(StatusSaverActivity.this).equals("") && hasStoragePermissions()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) requestTreeAccess();
            else requestPermissions(STORAGE_PERMISSIONS, STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Builds a new fragment on each getItem call, which FragmentPagerAdapter makes only when no
     * fragment exists yet for that position. Positions 0 to 2 map to image, video and placeholder
     * pages, and any other position falls back to an image page.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {
        public final int pageCount;

        public StatusPagerAdapter(@NonNull FragmentManager fm, int pageCount) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new ImageStatusFragment();
            } else if (position == 1) {
                return new VideoStatusFragment();
            } else if (position == 2) {
                return PlaceholderFragment.create("Whatsapp");
            } else {
                return new ImageStatusFragment();
            }
        }
    }
}
