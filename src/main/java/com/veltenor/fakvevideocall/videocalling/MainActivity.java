/*
 * Home screen that shows a native ad and six menu buttons, each leading to another screen. Every
 * button handler passes its navigation step as a callback to AdManager.showInterWithCounter, so
 * the target activity is started from inside that callback rather than directly by the click. The
 * activity is opened by an open* method that builds an explicit Intent. Back press is redirected
 * to the start screen.
 */
package com.veltenor.fakvevideocall.videocalling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import ai.ad.sk.AdManager;

import prefs.PrefHelper;

import com.veltenor.fakvevideocall.videocalling.Downloader.SocialMediaActivity;
import com.veltenor.fakvevideocall.videocalling.Other.CCategoryActivity;
import com.veltenor.fakvevideocall.videocalling.Other.HCategoryActivity;
import com.veltenor.fakvevideocall.videocalling.Other.QCategoryActivity;
import com.veltenor.fakvevideocall.videocalling.Splash.SettingActivity;
import com.veltenor.fakvevideocall.videocalling.Splash.StartActivity;
import com.veltenor.fakvevideocall.videocalling.VideoCall.UserActivity;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

   private void openStartActivity() {
      this.startActivity(new Intent(this, StartActivity.class));
   }


   private void openSocialMediaActivity() {
      this.startActivity(new Intent(this, SocialMediaActivity.class));
   }

   /**
    * Static entry point used by the back-press callback in onCreate, which passes the activity in
    * explicitly.
    */
   public static void navigateToStart(MainActivity activity) {
      activity.openStartActivity();
   }

   private void onSocialMediaClicked(View v) {
      // The destination opens only when the ad manager invokes this callback, so the timing of
      // navigation depends on AdManager, not on the click.
      AdManager.showInterWithCounter(this, () -> {
         openSocialMediaActivity();
      });

   }

   private void onUserClicked(View v) {
      AdManager.showInterWithCounter(this, () -> {
          openUserActivity();
      });

   }

   private void onHCategoryClicked(View v) {
      AdManager.showInterWithCounter(this, () -> {
          openHCategoryActivity();
      });

   }

   private void openQCategoryActivity() {
      this.startActivity(new Intent(this, QCategoryActivity.class));
   }

   private void onQCategoryClicked(View v) {
      AdManager.showInterWithCounter(this, () -> {
          openQCategoryActivity();
      });

   }

   public final void openSettingActivity() {
      this.startActivity(new Intent(this, SettingActivity.class));
   }

   public final void onSettingClicked(View v) {
      AdManager.showInterWithCounter(this, () -> {
          openSettingActivity();
      });
   }

   public final void openUserActivity() {
      this.startActivity(new Intent(this, UserActivity.class));
   }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.k);
        // A stored userType of exactly 2 selects the per-user native ad call. Any other value,
        // including whatever getInt returns when the key is unset, takes the flag-based call. Both
        // calls use the same container R.id.u, size "small" and key "nMainShow".
        if(PrefHelper.getInt(this,"userType")==2){
            AdManager.showNativeAdForUser(this, (ViewGroup) this.findViewById(R.id.u), "small", null, "nMainShow");
        } else {
            AdManager.showNativeAdIfFlag(this, (ViewGroup) this.findViewById(R.id.u), "small", null, "nMainShow");
        }
        // Listeners forward the view to the matching handler, whose ad callback then opens the
        // screen.
        this.findViewById(R.id.n0).setOnClickListener(v -> this.onSocialMediaClicked(v));
        this.findViewById(R.id.m0).setOnClickListener(v -> this.onUserClicked(v));
        this.findViewById(R.id.j0).setOnClickListener(v -> this.onHCategoryClicked(v));
        this.findViewById(R.id.k0).setOnClickListener(v -> this.onQCategoryClicked(v));
        this.findViewById(R.id.i0).setOnClickListener(v -> this.onCCategoryClicked(v));
        this.findViewById(R.id.l0).setOnClickListener(v -> this.onSettingClicked(v));
        // Back press opens the start screen instead of closing this one.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // StartActivity is launched without finish(), so this activity stays on the back
                // stack beneath it.
                MainActivity.navigateToStart(MainActivity.this);
            }
        });
    }

   public final void openHCategoryActivity() {
      this.startActivity(new Intent(this, HCategoryActivity.class));
   }

   public final void openCCategoryActivity() {
      this.startActivity(new Intent(this, CCategoryActivity.class));
   }

   /**
    * Matches the other handlers: CCategoryActivity is opened only after the ad step calls back.
    */
   public final void onCCategoryClicked(View v) {
      AdManager.showInterWithCounter(this, () -> {
          openCCategoryActivity();
      });

   }
}
