package interstitial;

import adsdk.AdSdk;
import adsdk.LoadError;
import adsdk.LoadRequest;
import adsdk.ShowError;

import android.app.Activity;
import android.content.Context;

import fullscreen.ContentCallback;

import loading.AdLoadCallback;

/**
 * Stand-in for the ad SDK's full-screen (interstitial) ad (not served). Loads and shows report on
 * the main looper; a show reports shown, then closed.
 */
public final class InterstitialHandle {
    private ContentCallback callback;

    public static void load(Context context, String unitId, LoadRequest request, AdLoadCallback loadCallback) {
        AdSdk.post(() -> {
            LoadError error = AdSdk.serve(unitId);
            if (error == null) {
                loadCallback.onLoad(new InterstitialHandle());
            } else {
                loadCallback.onInterstitialFailed(error);
            }
        });
    }

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        ContentCallback shown = callback;
        AdSdk.post(() -> {
            if (shown == null) {
                return;
            }
            if (AdSdk.failShow) {
                shown.onAdFailedToShow(new ShowError("Ad failed to show"));
                return;
            }
            // Nothing displays here; shown is followed at once by closed, whereas a real ad closes
            // when the user dismisses it.
            shown.onAdShowed();
            shown.onAdClosed();
        });
    }
}
