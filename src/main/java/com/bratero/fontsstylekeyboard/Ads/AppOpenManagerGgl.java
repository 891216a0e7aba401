/*
 * Keeps one ad loaded from the app_open unit and shows it when the app returns to the foreground.
 * Building the manager registers it for activity lifecycle callbacks and starts a load at once; a
 * successful load is stored in appOpenAd. A count of started activities tells when the app comes
 * to the front. Only then is the ad shown, with a FullScreenAdCallback attached, if the activity
 * is not the splash, an ad is loaded, none is showing and no purchase is recorded.
 */
package com.bratero.fontsstylekeyboard.Ads;

import adrequest.RequestBuilder;

import adsdk.LoadError;
import adsdk.LoadRequest;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ui.listeners.FullScreenAdCallback;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Activities.SplashActivity;

import interstitial.InterstitialHandle;

import loading.AdLoadCallback;

/**
 * Keeps an app open ad loaded and shows it when the app comes to the front (not over the splash),
 * unless one is showing or a purchase is recorded.
 */
public class AppOpenManagerGgl implements Application.ActivityLifecycleCallbacks {

    /**
     * Public and static, so it is shared across instances; while it is true, a return to the
     * foreground shows nothing.
     */
    public static boolean isShowingAd;

    public InterstitialHandle appOpenAd;

    private final Application application;
    /**
     * Activities between onStart and onStop; zero means none of the app's activities is visible.
     */
    private int startedActivities;

    public AppOpenManagerGgl(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (AppControllerZ.isPurchased) {
            return;
        }
        InterstitialHandle.load(application, application.getString(R.string.app_open), new LoadRequest(new RequestBuilder(11)), new AdLoadCallback() {
            @Override
            public void onLoad(Object ad) {
                appOpenAd = (InterstitialHandle) ad;
            }

            @Override
            public void onInterstitialFailed(LoadError error) {
                Log.d("771_AppOpenManager__", "Load failed : " + error.message);
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment is the first operand, so it runs on every start even when no ad
        // shows, which keeps the count right. Only a start that moves the count from 0 to 1
        // qualifies. Coming back from the home screen does; going from one app activity to another
        // does not, because the new activity starts before the old one stops.
        if (startedActivities++ == 0 && !(activity instanceof SplashActivity) && appOpenAd != null
                && !isShowingAd && !AppControllerZ.isPurchased) {
            // The callback is attached before show() so that it gets the ad's events.
            appOpenAd.setContentCallback(new FullScreenAdCallback(this, 1));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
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
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
