package adsdk;

/** Stand-in for the ad SDK's banner listener (not served). */
public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
