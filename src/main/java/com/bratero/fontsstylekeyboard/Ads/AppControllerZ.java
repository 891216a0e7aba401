package com.bratero.fontsstylekeyboard.Ads;

import adrequest.RequestBuilder;

import adsdk.AdSdk;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadRequest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import app.ads.BannerAdLoadCallback;
import app.ads.InterstitialCloseCallback;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import fullscreen.ContentCallback;

/**
 * The application: the shared ad and purchase state, and the banner helpers. It restores the
 * recorded purchase, starts the ad SDK and the app open ad manager.
 */
public class AppControllerZ extends Application {

    /** Preferences file of the purchase (boolean key "isPurchased"). */
    public static String prefsName = "is_in_app_purchased";
    public static String bannerAdTag = "775_bannerAd";

    public static boolean isPurchased;
    public static boolean isAdShowing;
    public static boolean skipInterstitial;

    public static ContentCallback fullScreenCallback = new InterstitialCloseCallback();

    public static AppOpenManagerGgl appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        isPurchased = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("isPurchased", false);
        // A purchase removes the splash interstitial as well.
        skipInterstitial = isPurchased;
        AdSdk.start(this);
        appOpenManager = new AppOpenManagerGgl(this);
    }

    /** Starts the banner chain in the container: high floor first, then medium and plain. */
    public static void loadBannerAd(FrameLayout container, RequestBuilder builder, BannerSize size) {
        BannerView adView = new BannerView(container.getContext());
        adView.setAdSize(size);
        adView.setAdUnitId(container.getContext().getString(R.string.admob_banner_hf));
        adView.loadAd(new LoadRequest(builder));
        adView.setAdListener(new BannerAdLoadCallback(adView, container, builder, size, 0));
    }

    /** The fonts screen's banner, unless a purchase is recorded. */
    public static void loadBanner(Activity activity, FrameLayout container) {
        if (!isPurchased) {
            loadBannerAd(container, new RequestBuilder(11), BannerSize.k);
        }
    }
}
