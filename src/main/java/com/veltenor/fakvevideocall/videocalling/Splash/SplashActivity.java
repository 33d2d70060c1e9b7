/*
 * Entry screen that applies the saved language to the app resources before inflating its layout.
 * On first creation only, it calls the inherited initialize with navigateNext as the callback.
 * navigateNext chooses the next screen from preferences: LanguageActivity until a language has
 * been confirmed, then the intro or start screens by userType, isScreenCheck, isOnboarding and
 * noOfScreen. Every branch finishes this activity so it leaves the back stack. printKeyHash logs a
 * hash of each signing certificate.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import ai.ad.sk.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import com.veltenor.fakvevideocall.videocalling.R;

import java.security.MessageDigest;
import java.util.Locale;

import prefs.PrefHelper;

public class SplashActivity extends BaseActivity {

    // Logs the SHA hash of each signing certificate
    public static void printKeyHash(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            for (Signature signature : signatures) {
                // A fresh digest for each signature keeps one certificate's bytes from mixing into
                // the next hash.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale has to be set before setContentView so the layout inflates with strings in
        // the saved language. It defaults to en when nothing is stored.
        String lang = PrefHelper.getString(this, "language", "en");
        setLocale(lang);


        setContentView(R.layout.activity_splash);

        // savedInstanceState is null only on a fresh start. This keeps a recreated activity from
        // running initialize and navigating a second time.
        if (savedInstanceState == null) {
            initialize(this, this::navigateNext);
            printKeyHash(this);
        }
    }

    /**
     * The first launch always goes to LanguageActivity with from set to Splash, which makes that
     * screen hand off to the thank-you flow on back. After that, the route table matches
     * LanguageActivity.confirmLanguage, for example userType 2 with noOfScreen 3 opens
     * Intro1Activity.
     */
    public final void navigateNext() {

        if (!PrefHelper.getBoolean(SplashActivity.this, "isLanguage")) {

            Intent intent = new Intent(SplashActivity.this, LanguageActivity.class).putExtra("from", "Splash");
            startActivity(intent);
            finish();

        } else {
            int userType = PrefHelper.getInt(SplashActivity.this, "userType");
            if (userType == 2) {
                if (!PrefHelper.getBoolean(SplashActivity.this, "isScreenCheck") && PrefHelper.getBoolean(this,"isOnboarding")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (PrefHelper.getInt(this, "noOfScreen") == 3) {
                        Intent intent = new Intent(SplashActivity.this, Intro1Activity.class);
                        startActivity(intent);
                        finish();
                    } else if (PrefHelper.getInt(this, "noOfScreen") == 2) {
                        Intent intent = new Intent(SplashActivity.this, Intro2Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Builds a Locale from the bare language code, such as vi, and writes it into the shared
     * Resources configuration in place. getString calls after this resolve against that language.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }
}
