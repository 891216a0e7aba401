/*
 * Receives interstitial load results and picks its behaviour by kind. The default kind wraps an
 * InterstitialRequest directly; on failure it retries with the request's activity and LoadRequest,
 * a different unit id, and a new kind-2 callback that wraps itself. On success, kinds 2 and
 * default install the request's content callback, or the shared AppControllerZ one when it is
 * null, then show the ad in the request's activity and set isAdShowing. Kinds 0 and 1 wrap an
 * InterstitialLoader instead.
 */
package app.ads;

import adsdk.LoadError;
import adsdk.LoadRequest;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;

import fullscreen.ContentCallback;

import interstitial.InterstitialHandle;

import loading.AdLoadCallback;

public final class InterstitialLoadCallback extends AdLoadCallback {

    /** 0/1 — через {@link InterstitialLoader}, 2 — повторная загрузка, иначе — через {@link InterstitialRequest}. */
    public final int kind;
    /**
     * For kind 1 and the default kind this is the InterstitialLoader or InterstitialRequest
     * itself. For kinds 0 and 2 it is another InterstitialLoadCallback whose loader field holds
     * it, hence the double casts below.
     */
    public final AdLoadCallback loader;

    public final void onInterstitialLoaded(InterstitialHandle ad) {
        switch (kind) {
            case 0:
                Log.i("779_interNormal_", "onAdLoaded");
                InterstitialLoadCallback inter = (InterstitialLoadCallback) loader;
                ((InterstitialLoader)inter.loader).getClass();
                ad.setContentCallback(AppControllerZ.fullScreenCallback);
                ((InterstitialLoader)inter.loader).getClass();
                throw null;
            case 1:
                Log.i("779_interMediumFloor_", "onAdLoaded");
                ((InterstitialLoader)loader).getClass();
                ad.setContentCallback(AppControllerZ.fullScreenCallback);
                throw null;
            case 2:
                Log.i("779_interNormal_", "onAdLoaded");
                InterstitialLoadCallback inter2 = (InterstitialLoadCallback) loader;
                // Kind 2 reaches the request through the wrapping callback, because the retry in
                // onInterstitialFailed passes this callback rather than the request.
                ContentCallback callback = ((InterstitialRequest) inter2.loader).contentCallback;
                if (callback != null) {
                    ad.setContentCallback(callback);
                } else {
                    ad.setContentCallback(AppControllerZ.fullScreenCallback);
                }
                ad.show(((InterstitialRequest) inter2.loader).activity);
                // Set only after show is called; a content callback such as
                // InterstitialCloseCallback clears it again when the ad closes or fails to show.
                AppControllerZ.isAdShowing = true;
                return;
            default:
                Log.i("779_interMediumFloor_", "onAdLoaded");
                InterstitialRequest loader1 = (InterstitialRequest) loader;
                ContentCallback contentCallback = loader1.contentCallback;
                if (contentCallback != null) {
                    ad.setContentCallback(contentCallback);
                } else {
                    ad.setContentCallback(AppControllerZ.fullScreenCallback);
                }
                ad.show(loader1.activity);
                AppControllerZ.isAdShowing = true;
        }
    }

    @Override
    public final void onInterstitialFailed(LoadError adError) {
        String message = adError.message;
        switch (kind) {
            case 0:
                Log.i("779_interNormal_", message);
                ((InterstitialLoader)((InterstitialLoadCallback) loader).loader).getClass();
                throw null;
            case 1:
                Log.i("779_interMediumFloor_", message);
                ((InterstitialLoader)loader).getClass();
                throw null;
            case 2:
                Log.i("779_interNormal_", message);
                // Kind 2 is already the retry, so a second failure ends with this toast and no
                // further load.
                Toast.makeText(((InterstitialRequest) ((InterstitialLoadCallback) loader).loader).activity, "No Ad Available", Toast.LENGTH_SHORT).show();
                return;
            default:
                Log.i("779_interMediumFloor_", message);
                InterstitialRequest loader1 = (InterstitialRequest) loader;
                Context context = loader1.activity;
                LoadRequest request = loader1.request;
                // The retry reuses the same LoadRequest with the interstitial unit id from
                // resources. Wrapping this in kind 2 means a failed retry stops at the toast above
                // instead of loading again.
                InterstitialHandle.load(context, context.getString(R.string.interstitial), request, new InterstitialLoadCallback(this, 2));
        }
    }

    @Override
    public final void onLoad(Object ad) {
        switch (kind) {
            case 0:
                onInterstitialLoaded((InterstitialHandle)ad);
                return;
            case 1:
                onInterstitialLoaded((InterstitialHandle)ad);
                return;
            case 2:
                onInterstitialLoaded((InterstitialHandle)ad);
                return;
            default:
                onInterstitialLoaded((InterstitialHandle)ad);
        }
    }

    public InterstitialLoadCallback(AdLoadCallback loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }
}
