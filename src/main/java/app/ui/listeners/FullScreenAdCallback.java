/*
 * Routes full-screen ad events to one of two owners, picked by kind. For kind 0 the target is a
 * SplashActivity, which moves to the next screen once the ad closes or fails to show. For any
 * other kind the target is an AppOpenManagerGgl, whose shared showing flag and stored ad are
 * reset.
 */
package app.ui.listeners;

import adsdk.ShowError;

import android.util.Log;

import fullscreen.ContentCallback;

import com.bratero.fontsstylekeyboard.Activities.SplashActivity;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import com.bratero.fontsstylekeyboard.Ads.AppOpenManagerGgl;

/**
 * Full-screen ad callbacks: dismissed, failed to show and showed.
 * kind 0 = splash interstitial, kind 1 = app open ad.
 */
public final class FullScreenAdCallback extends ContentCallback {
    public final int kind;
    /**
     * Cast to SplashActivity or AppOpenManagerGgl depending on kind; a mismatched pair throws
     * ClassCastException at the first event.
     */
    public final Object target;

    public FullScreenAdCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0 -> {
                AppControllerZ.isAdShowing = false;
                ((SplashActivity) target).openNextScreen();
            }
            default -> {
                AppOpenManagerGgl manager = (AppOpenManagerGgl) target;
                manager.appOpenAd = null;
                AppOpenManagerGgl.isShowingAd = false;
                // Loads a replacement once the closed ad is dropped; a failed show clears the same
                // state but does not reload.
                manager.loadAd();
            }
        }
    }

    @Override
    public final void onAdFailedToShow(ShowError error) {
        switch (kind) {
            case 0 -> {
                AppControllerZ.isAdShowing = false;
                ((SplashActivity) target).openNextScreen();
            }
            default -> {
                AppOpenManagerGgl manager = (AppOpenManagerGgl) target;
                AppOpenManagerGgl.isShowingAd = false;
                manager.appOpenAd = null;
                Log.d("771_AppOpenManager__", "Failed : " + error.message);
            }
        }
    }

    @Override
    public final void onAdShowed() {
        switch (kind) {
            case 1 -> {
                AppOpenManagerGgl manager = (AppOpenManagerGgl) target;
                AppOpenManagerGgl.isShowingAd = true;
                // The stored ad is released as soon as it appears; kind 0 has no work on show.
                manager.appOpenAd = null;
            }
            default -> {
            }
        }
    }
}
