package fullscreen;

import adsdk.ShowError;

/** Stand-in for the ad SDK's full-screen content callback (not served). */
public abstract class ContentCallback {
    public ContentCallback(int kind) {
    }

    public void onAdShowed() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }
}
