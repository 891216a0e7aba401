package com.google.android.gms.internal.ads;

import adsdk.BannerView;
import adsdk.LoadError;

/**
 * Stand-in for an ad SDK internal (not served) that BannerAdLoadCallback's kind 2 reports to; no
 * app code builds that kind, so it does nothing.
 */
public class be0 {
    public static Object d4(LoadError error) {
        return error;
    }

    public void e4(Object error, String unitId) {
    }

    public void Z3(BannerView view, String containerId, String unitId) {
    }
}
