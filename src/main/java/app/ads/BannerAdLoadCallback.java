/*
 * Runs a fallback chain of banner loads into one FrameLayout. A kind-0 listener watches the first
 * banner; when it fails, it destroys that view and builds a new BannerView with a different unit
 * id and a kind-1 listener. A kind-1 failure does the same with another unit id and hands off to
 * FallbackBannerListener. On success, kinds 0 and 1 add the loaded view to the container. Kind 2
 * only forwards load results to a be0 object, and there container and floor hold Strings instead
 * of a layout and a request.
 */
package app.ads;

import adrequest.RequestBuilder;

import adsdk.AdEventListener;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadError;
import adsdk.LoadRequest;

import android.util.Log;
import android.widget.FrameLayout;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.google.android.gms.internal.ads.be0;

public final class BannerAdLoadCallback extends AdEventListener {

    /** 0 — баннер высокого порога, 1 — среднего порога, 2 — загрузка через {@link be0}. */
    public final int kind;

    /**
     * The view whose load this listener reports on: it is destroyed on failure for kinds 0 and 1,
     * and added to the container on success.
     */
    public final BannerView adView;

    /** FrameLayout или String. */
    public final Object container;

    /** RequestBuilder или String. */
    public final Object floor;

    /** BannerSize или be0. */
    public final Object ad;

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        String message = error.message;
        // The casts in cases 0 and 1 need the FrameLayout/RequestBuilder/BannerSize constructor; a
        // listener built with the kind-2 constructor would throw ClassCastException there.
        switch (kind) {
            case 0:
                adView.destroy();
                Log.e("775_bannerAd", message);

                FrameLayout frame = (FrameLayout) container;
                RequestBuilder floorValue = (RequestBuilder) floor;
                BannerSize adSize = (BannerSize) ad;
                BannerView bannerAd = new BannerView(frame.getContext());
                bannerAd.setAdSize(adSize);
                bannerAd.setAdUnitId(frame.getContext().getResources().getString(R.string.admob_banner_mf));
                // getClass() throws NullPointerException here if the request builder is null,
                // before any load starts.
                floorValue.getClass();
                bannerAd.loadAd(new LoadRequest(floorValue));
                // The new listener is kind 1, so a failure of this replacement banner runs the
                // case below with the same frame, builder and size.
                bannerAd.setAdListener(new BannerAdLoadCallback(bannerAd, frame, floorValue, adSize, 1));
                return;
            case 1:
                adView.destroy();
                Log.e("775_bannerAd", message);

                FrameLayout frame1 = (FrameLayout) container;
                RequestBuilder floorValue1 = (RequestBuilder) floor;
                BannerSize adSize1 = (BannerSize) ad;
                BannerView bannerAd1 = new BannerView(frame1.getContext());
                bannerAd1.setAdSize(adSize1);
                bannerAd1.setAdUnitId(frame1.getContext().getResources().getString(R.string.admob_banner));
                floorValue1.getClass();
                bannerAd1.loadAd(new LoadRequest(floorValue1));
                // Last step of the chain: no further BannerAdLoadCallback is created, and later
                // results go to FallbackBannerListener.
                bannerAd1.setAdListener(new FallbackBannerListener(bannerAd1, frame1));
                return;
            default:
                ((be0) ad).e4(be0.d4(error), (String) floor);
        }
    }

    @Override
    public final void onAdLoaded() {
        // Kinds 0 and 1 attach the view only once it has loaded, so a failed banner is never added
        // to the container.
        switch (kind) {
            case 0:
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "High floor banner loaded");
                return;
            case 1:
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "Medium floor banner loaded");
                return;
            default:
                ((be0) ad).Z3(adView, (String) container, (String) floor);
        }
    }

    public BannerAdLoadCallback(BannerView adView, FrameLayout containerAd, RequestBuilder floor, BannerSize ad, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.container = containerAd;
        this.floor = floor;
        this.ad = ad;
    }

    /**
     * Kind-2 constructor: container gets the containerId string and floor gets unitId, which the
     * default branches cast back to String.
     */
    public BannerAdLoadCallback(be0 ad, String containerId, BannerView adView, String unitId) {
        kind = 2;
        this.ad = ad;
        this.container = containerId;
        this.adView = adView;
        this.floor = unitId;
    }
}
