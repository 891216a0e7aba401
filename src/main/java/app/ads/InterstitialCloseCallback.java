/*
 * Clears the shared AppControllerZ.isAdShowing flag both when a full-screen ad closes and when it
 * fails to show, so the flag is reset on either outcome.
 */
package app.ads;

import adsdk.ShowError;

import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;

import fullscreen.ContentCallback;

public final class InterstitialCloseCallback extends ContentCallback {

    @Override
    public final void onAdClosed() {
        AppControllerZ.isAdShowing = false;
    }

    @Override
    public final void onAdFailedToShow(ShowError adError) {
        AppControllerZ.isAdShowing = false;
    }

    public InterstitialCloseCallback() {
        super(0);
    }
}
