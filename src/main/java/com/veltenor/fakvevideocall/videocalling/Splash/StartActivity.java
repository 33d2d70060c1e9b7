/*
 * Hub screen reached after onboarding. It shows one small native ad and has four buttons. Start
 * opens MainActivity once AdManager.showInterWithCounter runs its callback. Share sends a text
 * message that links to this app's store listing. Rate opens that listing. Privacy opens
 * PrivacyActivity. The system back button hands off to the thank-you flow instead of closing this
 * screen.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.MainActivity;
import com.veltenor.fakvevideocall.videocalling.R;
import com.veltenor.fakvevideocall.videocalling.mApp;

import prefs.PrefHelper;

public class StartActivity extends AppCompatActivity {


    /**
     * This activity is not finished, so it remains beneath MainActivity.
     */
    private void openMainScreen() {
        Intent intent = new Intent(StartActivity.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * MainActivity opens only when the ad call invokes the callback.
     */
    private void onStartClicked(View view) {
        AdManager.showInterWithCounter(this, () -> {
            openMainScreen();
        });
    }

    /**
     * Builds a plain-text send intent whose body appends this package name to the store details
     * address, then shows a chooser. If building the intent or starting the chooser throws, a
     * short toast is shown instead.
     */
    private void onShareClicked(View view) {
        Intent shareIntent;
        try {
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            Toast.makeText(StartActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the store details page for this package name with a view intent, leaving the choice of
     * app to the system.
     */
    private void onRateClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }


    private void onPrivacyClicked(View view) {
        Intent intent = new Intent(StartActivity.this, PrivacyActivity.class);
        startActivity(intent);
    }

    private void goToMain() {
        mApp.openThankYouActivity(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The inline native ad replaces the regular ad layout when enabled
        if (PrefHelper.getBoolean(StartActivity.this, "isNativeChange")) {


            findViewById(R.id.nativeAdLayout).setVisibility(View.GONE);
            findViewById(R.id.nativeAdContainerInline).setVisibility(View.VISIBLE);




            AdManager.showInlineNativeAd(
                    this,
                    (ViewGroup)findViewById(R.id.nativeAdContainerInline),
                    "small",
                    null,
                    "nStartShow"
            );


        }else{

            findViewById(R.id.nativeAdLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.nativeAdContainerInline).setVisibility(View.GONE);


            AdManager.showNativeAdForUser(
                    this,
                    (ViewGroup)findViewById(R.id.nativeAdContainer),
                    "small",
                    null,
                    "nStartShow"
            );

        }



        findViewById(R.id.btnNext).setOnClickListener(this::onStartClicked);
        findViewById(R.id.btnShare).setOnClickListener(this::onShareClicked);
        findViewById(R.id.btnRate).setOnClickListener(this::onRateClicked);
        findViewById(R.id.btnPrivacy).setOnClickListener(this::onPrivacyClicked);


        // The enabled callback replaces default back handling, sending the user to the thank-you
        // flow.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                handleAdClosedStatic(StartActivity.this);
            }
        });


    }

    /**
     * Static entry point that reaches the private goToMain of the given instance.
     */
    public static void handleAdClosedStatic(StartActivity activity) {
        activity.goToMain();
    }


}
