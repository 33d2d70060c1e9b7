/*
 * Shows a swipeable pager of local image and video files passed in through the starting intent,
 * and shares the page in view. onCreate reads the file list and start index and builds
 * ImagePagerAdapter over that list. A page-change listener keeps currentPosition on the visible
 * page, so shareContent acts on what the user sees. Each page loads its file with Glide and, for
 * .mp4 files, shows a play button that opens the file in an external viewer through a FileProvider
 * URI.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.veltenor.fakvevideocall.videocalling.R;

import java.io.File;
import java.util.ArrayList;

import androidx.annotation.NonNull;

public class ViewContentActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public ImagePagerAdapter adapter;
    /**
     * Set only from the "ImageDataFile" extra; if the intent has no extras it stays null and
     * getCount fails, so callers must always pass the list.
     */
    public ArrayList<File> images;
    /**
     * Index into images of the page in view; starts from the "Position" extra (default 0) and is
     * then updated by onPageSelected.
     */
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x);

        AdManager.showNativeAdForUser(this, this.findViewById(R.id.frNativeAd), "small", null, "nViewContentShow");

        viewPager = findViewById(R.id.pagerView);
        if (getIntent().getExtras() != null) {
            // The extra must be a serializable ArrayList of File, stored with putExtra under this
            // same key.
            images = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
            currentPosition = getIntent().getIntExtra("Position", 0);
        }
        adapter = new ImagePagerAdapter(this, images, this);
        viewPager.setAdapter(adapter);
        // This runs before the listener is attached, so the first move does not go through
        // onPageSelected; currentPosition already holds the same index from the extra.
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeping this in step is what makes the share buttons send the page in view
                // rather than the first page.
                currentPosition = position;
                System.out.println("Current position==" + currentPosition);
            }
        });

        // Each button passes a fixed target package to shareContent; the share-all button passes
        // null so the chooser lists every matching app.
        findViewById(R.id.btnWhatsApp).setOnClickListener(this::onWhatsappClick);
        findViewById(R.id.btnInstagram).setOnClickListener(this::onInstagramClick);
        findViewById(R.id.btnFacebook).setOnClickListener(this::onFacebookClick);
        findViewById(R.id.btnShareAll).setOnClickListener(this::onAllAppsClick);
        findViewById(R.id.btnBack).setOnClickListener(this::onBackClick);

        // Routes system back through closeActivity, the same path as the on-screen back button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeActivity();
            }
        });
    }

    private void onWhatsappClick(View v) {
        shareContent("com.whatsapp");
    }

    private void onInstagramClick(View v) {
        shareContent("com.instagram.android");
    }

    private void onFacebookClick(View v) {
        shareContent("com.facebook.katana");
    }

    private void onAllAppsClick(View v) {
        shareContent(null);
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Shares the file at currentPosition, either to the given package or, when it is null, to any
     * app the chooser offers; the subject comes from string resource a and the body is a fixed
     * message built with this app's package name.
     */
    public final void shareContent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getResources().getString(R.string.a));
        if (images.get(currentPosition).getPath().substring(images.get(currentPosition).getPath().lastIndexOf(".")).equals(".mp4")) {
            intent.setType("video/*");
        } else {
            intent.setType("image/*");
        }
        // With a package set, only that app can receive the intent; null leaves the choice open.
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_TEXT, "Try this awesome Video Downloader Application on play store " + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName());
        // Gives the receiving app read access to the content URI added below; without it the other
        // app cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under a path that provider exposes, or getUriForFile throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", images.get(currentPosition)));
        startActivity(Intent.createChooser(intent, "Share via"));
    }


    /**
     * Builds one page view per file on demand; each page is keyed by its own root view.
     */
    public static class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public Context context;
        public ArrayList<File> files;
        public LayoutInflater inflater;
        public ViewContentActivity activity;

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * No adapter state is saved or restored, so after recreation the pager rebuilds its pages
         * from files.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        public ImagePagerAdapter(Context context, ArrayList<File> files, ViewContentActivity viewContentActivity) {
            this.context = context;
            this.files = files;
            this.activity = viewContentActivity;
            inflater = LayoutInflater.from(context);
        }

        /**
         * instantiateItem returns the inflated view as the page key, so the key is cast straight back to View
         * here.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return files.size();
        }

        // Always report the item as changed so pages are rebuilt on refresh
        @Override
        public int getItemPosition(Object object) {
            // -2 is the value of PagerAdapter.POSITION_NONE.
            return -2;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated with attachToRoot false and then added to the container by
            // hand, because the pager expects instantiateItem to add the page itself.
            View view = inflater.inflate(R.layout.M, container, false);
            ImageView image = view.findViewById(R.id.image);
            ImageView ivPlay = view.findViewById(R.id.ivPlay);
            try {
                Glide.with(context).load(files.get(position).getPath()).into(image);
                // The view is added before the extension check, so if that check throws, the page
                // still shows the image and the catch only skips the play-button setup.
                container.addView(view, 0);
                // This uses the same extension rule as shareContent, applied to the name: a .mp4
                // file shows the play overlay, and any other file hides it.
                if (files.get(position).getName().substring(files.get(position).getName().lastIndexOf(".")).equals(".mp4")) {
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ivPlay.setVisibility(View.GONE);
                }
                ivPlay.setOnClickListener(v -> playVideo(position, v));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The view is also the key compared in isViewFromObject and removed in destroyItem.
            return view;
        }

        @Override
        public boolean isViewFromObject(View v, @NonNull Object obj) {
            return v.equals(obj);
        }

        /**
         * Opens the file at position in any app that views video, passing a content URI with read
         * permission. context is the activity, so no new-task flag is needed.
         */
        public final void playVideo(int position, View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", files.get(position)), "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
