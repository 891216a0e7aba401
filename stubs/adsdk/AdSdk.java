package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's entry point (not served). There is no ad server: every load is
 * filled, and results arrive on the main looper.
 */
public final class AdSdk {
    /** Test hooks: ad unit ids that report no fill, and whether full-screen shows fail. */
    public static final Set<String> noFill = new HashSet<>();
    public static boolean failShow;

    private static Handler handler;

    private AdSdk() {
    }

    /** Starts the SDK for this process with a clean state. */
    public static void start(Context context) {
        handler = new Handler(Looper.getMainLooper());
        noFill.clear();
        failShow = false;
    }

    public static void post(Runnable result) {
        handler.post(result);
    }

    /** Null when the unit fills, else the no-fill error. */
    public static LoadError serve(String unitId) {
        return noFill.contains(unitId) ? new LoadError("No fill") : null;
    }
}
