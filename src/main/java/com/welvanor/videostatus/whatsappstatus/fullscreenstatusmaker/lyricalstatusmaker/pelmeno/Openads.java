package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * App-open ads: asks for an ad each time a screen starts, except while AddImages has a picker
 * open. Nothing is shown until an ad arrives.
 */
public class Openads implements Application.ActivityLifecycleCallbacks {
    /**
     * Registration happens in the constructor, so each Openads created adds another set of
     * callbacks.
     */
    public Openads(App app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Coming back from the picker starts activities again, and this check keeps those starts
        // from requesting ads.
        if (!AddImages.pickingImage) {
            new AdLoader.Builder(activity, activity.getString(R.string.admob_app_id)).forNativeAd(ad -> { }).build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
