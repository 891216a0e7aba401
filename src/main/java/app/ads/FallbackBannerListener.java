package app.ads;

import adsdk.AdEventListener;
import adsdk.BannerView;
import adsdk.LoadError;

import android.util.Log;
import android.widget.FrameLayout;

/** The last banner floor: a loaded banner goes into the container, a failed one is dropped. */
public final class FallbackBannerListener extends AdEventListener {
    public final BannerView adView;
    public final FrameLayout container;

    public FallbackBannerListener(BannerView adView, FrameLayout container) {
        this.adView = adView;
        this.container = container;
    }

    @Override
    public final void onAdLoaded() {
        container.addView(adView);
        Log.d("775_bannerAd", "Banner loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        adView.destroy();
        Log.e("775_bannerAd", error.message);
    }
}
