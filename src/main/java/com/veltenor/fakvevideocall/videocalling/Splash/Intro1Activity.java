/*
 * Shows the first intro screen with one small native ad, placed in either the inline or the
 * regular container depending on the isNativeChange preference. Moving on to Intro2Activity
 * happens only when AdManager.showInterWithCounter runs its callback. This screen stays on the
 * back stack, so Intro2Activity can return to it. The system back button does not pop this screen:
 * the enabled callback goes through handleAdClosedStatic to the thank-you flow.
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

public class Intro1Activity extends AppCompatActivity {


    /**
     * Does not call finish(), so Intro1 stays beneath Intro2; Intro2Activity relies on this when
     * noOfScreen is 3 and it finishes to come back here.
     */
    public final void openIntro2() {
        Intent intent = new Intent(Intro1Activity.this, Intro2Activity.class);
        startActivity(intent);
    }


    /**
     * Navigation is deferred to the callback, so nothing opens unless AdManager invokes it.
     */
    public void clickToNext(View view) {
        AdManager.showInterWithCounter(this, () -> {

            openIntro2();
        });
    }

    private void goToMain() {
        mApp.openThankYouActivity(this);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro1);


        // The inline native ad replaces the regular ad container when enabled
        if (PrefHelper.getBoolean(Intro1Activity.this, "isNativeChange")) {


            // Only one of the two ad slots is visible at a time, so the hidden one takes no layout
            // space.
            findViewById(R.id.nativeAdContainer).setVisibility(View.GONE);
            findViewById(R.id.nativeAdContainerInline).setVisibility(View.VISIBLE);




            AdManager.showInlineNativeAd(
                    this,
                    (ViewGroup)findViewById(R.id.nativeAdContainerInline),
                    "small",
                    null,
                    "nIntro1Show"
            );


        }else{

            findViewById(R.id.nativeAdContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.nativeAdContainerInline).setVisibility(View.GONE);


            AdManager.showNativeAdForUser(
                    this,
                    (ViewGroup)findViewById(R.id.nativeAdContainer),
                    "small",
                    null,
                    "nIntro1Show"
            );

        }




        // Passing true enables the callback at once, which replaces the default back behaviour of
        // finishing this activity.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleAdClosedStatic(Intro1Activity.this);
            }
        });

    }
    /**
     * Static entry point that reaches the private goToMain of the given instance.
     */
    public static void handleAdClosedStatic(Intro1Activity activity) {
        activity.goToMain();
    }


}
