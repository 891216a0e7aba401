package app.ui.listeners;

import com.bratero.fontsstylekeyboard.Activities.SplashActivity;

/** Continues the splash flow; the phase does not change the action.
 */
public final class DelayedSplashRunnable implements Runnable {
    public final SplashActivity splashActivity;
    public final int phase;

    public DelayedSplashRunnable(SplashActivity splashActivity, int phase) {
        this.phase = phase;
        this.splashActivity = splashActivity;
    }

    /**
     * Runs when the poster's delay ends, for example 800 ms after consent when interstitials are
     * skipped.
     */
    @Override
    public final void run() {
        splashActivity.openNextScreen();
    }
}
