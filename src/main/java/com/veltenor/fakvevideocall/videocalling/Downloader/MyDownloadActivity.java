/*
 * Shows a seven-page tabbed pager of PlaceholderFragment pages beneath a native ad slot. onCreate
 * inflates the layout and asks AdManager to fill the ad container. It then builds the pager
 * adapter through setupTabs and binds the TabLayout, so each tab takes its label from the adapter.
 * The toolbar back button and system back both end in closeScreen, which finishes the activity.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ai.ad.sk.AdManager;
import statuses.PlaceholderFragment;

import com.veltenor.fakvevideocall.videocalling.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class MyDownloadActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    private void onBackClicked(View view) {
        closeScreen();
    }

    public void closeScreen() {
        this.finish();
    }

    /**
     * Pages appear in the order they are added, and each title is added with its fragment, so
     * index i of both lists matches. Behavior 1 is
     * FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
     * resumed.
     */
    public final void setupTabs(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        adapter.addFragment(PlaceholderFragment.create("Dp Generator"), "Dp Generator");
        adapter.addFragment(PlaceholderFragment.create("Whatsapp"), "Whatsapp");
        adapter.addFragment(PlaceholderFragment.create("Instagram"), "Instagram");
        adapter.addFragment(PlaceholderFragment.create("Facebook"), "Facebook");
        adapter.addFragment(PlaceholderFragment.create("Twitter"), "Twitter");
        adapter.addFragment(PlaceholderFragment.create("Vimeo"), "Vimeo");
        adapter.addFragment(PlaceholderFragment.create("Josh"), "Josh");
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive. At page 3 all seven are
        // held; at page 0 only pages 0 to 4 are held.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        AdManager.showNativeAdForUser(this, (ViewGroup) findViewById(R.id.ad_container)
                , "small", null, "nMyDownloadsShow");
        viewPager = findViewById(R.id.downloads_pager);
        tabLayout = findViewById(R.id.tab_layout);
        setupTabs(viewPager);
        // Builds the tabs from the adapter set in setupTabs and reads each label through
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Every callback is empty, so page changes trigger nothing here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);
        // Routes system back through closeScreen, the same path the toolbar back button takes.
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(
                        true
                ) {
                    @Override
                    public void handleOnBackPressed() {
                        closeScreen();
                    }
                });
    }

    /**
     * Keeps fragments and titles as parallel lists. addFragment appends to both, so getItem and
     * getPageTitle stay aligned for each index below getCount. An index at or past the list size
     * throws IndexOutOfBoundsException from ArrayList.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

}
