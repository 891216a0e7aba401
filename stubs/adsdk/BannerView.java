package adsdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view (not served): a placeholder showing the word "Ad". A load
 * reports to the listener set at delivery time, on the main looper.
 */
public final class BannerView extends TextView {
    private String unitId;
    private AdEventListener listener;
    private boolean destroyed;

    public BannerView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(BannerSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(LoadRequest request) {
        AdSdk.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            LoadError error = AdSdk.serve(unitId);
            if (error == null) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
