package com.veltenor.fakvevideocall.videocalling;

import ai.ad.sk.AdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.veltenor.fakvevideocall.videocalling.Splash.ThankYouActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Application class: sets up analytics and push notifications, remembers the
// last started activity and lets the ad manager react when the app returns
// to the foreground.
public class mApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public int startedCount = 0;
        public Activity currentActivity;
    public static FirebaseAnalytics analytics;

    public static void openThankYouActivity(Activity activity){
        activity.startActivity(new Intent(activity, ThankYouActivity.class));
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned once per process. Anything that reads this field before Application.onCreate
        // sees null.
        analytics = FirebaseAnalytics.getInstance(this);
        // Logs everything to logcat and shows no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        // Both registrations happen here, before any activity starts. The activity callbacks keep
        // currentActivity updated, and the process observer fires onMoveToForeground.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // Called when the entire app returns to the foreground. When the flag is
    // set it is cleared once and nothing else happens; otherwise the current
    // activity is handed to the ad manager.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if(AdManager.appOpenAllowed){
            AdManager.appOpenAllowed = false;
            return;
        }
        // currentActivity is only reassigned on the next activity start and never cleared on stop
        // or destroy, so it may point to an activity that is no longer visible.
        AdManager.scheduleAppOpen(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
