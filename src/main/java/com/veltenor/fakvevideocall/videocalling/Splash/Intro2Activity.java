/*
 * Shows the second intro screen with one small native ad. Its next button ends onboarding: it
 * stores isOnboarding as true and opens StartActivity, but only after
 * AdManager.showInterWithCounter runs its callback. How back behaves depends on noOfScreen, the
 * same preference SplashActivity and LanguageActivity use to choose which intro screen comes
 * first.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.R;
import com.veltenor.fakvevideocall.videocalling.mApp;

import prefs.PrefHelper;

public class Intro2Activity extends AppCompatActivity {


    /**
     * Setting isOnboarding lets SplashActivity and LanguageActivity skip the intro screens later,
     * when userType is 2 and isScreenCheck is false. This activity is not finished, so it stays
     * under StartActivity.
     */
    private void completeOnboarding() {
        PrefHelper.putBoolean(this, "isOnboarding", true);
        Intent intent = new Intent(Intro2Activity.this, StartActivity.class);
        startActivity(intent);
    }


    private void onNextClicked(View view) {
        AdManager.showInterWithCounter(this, () -> {
            completeOnboarding();
        });
    }

    private void finishOrGoToMain() {
        // When noOfScreen is 3, the route went Splash or Language, then Intro1, then here, and
        // Intro1 stayed on the stack, so finish() returns to it. With any other value this screen
        // came first and its launcher finished itself, so back hands off to the thank-you flow
        // instead.
        int screensType=PrefHelper.getInt(this,"noOfScreen");
        if(screensType==3){
            finish();
        }else{
            mApp.openThankYouActivity(this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro2);


        // The inline native ad replaces the regular ad container when enabled
        if (PrefHelper.getBoolean(Intro2Activity.this, "isNativeChange")) {


            findViewById(R.id.nativeAdContainer).setVisibility(View.GONE);
            findViewById(R.id.nativeAdContainerInline).setVisibility(View.VISIBLE);




            AdManager.showInlineNativeAd(
                    this,
                    (ViewGroup)findViewById(R.id.nativeAdContainerInline),
                    "small",
                    null,
                    "nIntro2Show"
            );


        }else{

            findViewById(R.id.nativeAdContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.nativeAdContainerInline).setVisibility(View.GONE);


            AdManager.showNativeAdForUser(
                    this,
                    (ViewGroup)findViewById(R.id.nativeAdContainer),
                    "small",
                    null,
                    "nIntro2Show"
            );

        }



        // The next button is wired in code here, while Intro1Activity has no matching
        // setOnClickListener.
        findViewById(R.id.btnNext).setOnClickListener(this::onNextClicked);


        // The enabled callback replaces default back handling with finishOrGoToMain.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleAdClosedStatic(Intro2Activity.this);
            }
        });

    }
    /**
     * Static entry point that reaches the private finishOrGoToMain of the given instance.
     */
    public static void handleAdClosedStatic(Intro2Activity activity) {
        activity.finishOrGoToMain();
    }


}
