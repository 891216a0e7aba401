package app.ads;

import adsdk.LoadError;
import adsdk.LoadRequest;

import android.app.Activity;
import android.util.Log;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;

import fullscreen.ContentCallback;

import interstitial.InterstitialHandle;

import loading.AdLoadCallback;

/**
 * The high floor interstitial stage: a loaded ad is shown on the activity with the request's
 * callback (or the shared one); a failed load falls back to the medium floor unit.
 */
public final class InterstitialRequest extends AdLoadCallback {
    public final ContentCallback contentCallback;
    public final Activity activity;
    public final LoadRequest request;

    public InterstitialRequest(ContentCallback contentCallback, Activity activity, LoadRequest request) {
        this.contentCallback = contentCallback;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onLoad(Object ad) {
        Log.i("779_interHighFloor_", "onAdLoaded");
        InterstitialHandle interstitial = (InterstitialHandle) ad;
        interstitial.setContentCallback(contentCallback != null ? contentCallback : AppControllerZ.fullScreenCallback);
        interstitial.show(activity);
        AppControllerZ.isAdShowing = true;
    }

    @Override
    public final void onInterstitialFailed(LoadError error) {
        Log.i("779_interHighFloor_", error.message);
        InterstitialHandle.load(activity, activity.getString(R.string.interstitial_mf), request, new InterstitialLoadCallback(this, 3));
    }
}
