package loading;

import adsdk.LoadError;

/** Stand-in for the ad SDK's full-screen ad load callback (not served). */
public abstract class AdLoadCallback {
    public void onLoad(Object ad) {
    }

    public void onInterstitialFailed(LoadError error) {
    }
}
