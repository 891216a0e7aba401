/*
 * Reacts to the user closing a consent form, in the phase chosen by whoever created the listener.
 * Phase 0, used for the first form after a consent update, logs any error and the consent state,
 * then reloads the form if one is available. If ads may be requested, it either loads the splash
 * interstitial or, when interstitials are skipped, opens the next screen after 800 ms. Any other
 * phase logs the status and loads the form again.
 */
package app.ui.listeners;

import adsdk.LoadRequest;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Activities.SplashActivity;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.InterstitialRequest;

import interstitial.InterstitialHandle;

import adrequest.RequestBuilder;

/**
 * Handles consent form dismissal: logs the status, loads the consent form again and,
 * once ads may be requested, loads the splash interstitial.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * 0 selects the first-dismissal path; every other value takes the default branch, which only
     * reloads the form.
     */
    public final int phase;
    public final SplashActivity splashActivity;
    public final ConsentInformation consentInformation;
    public final Activity activity;

    public ConsentDismissListener(SplashActivity splashActivity, ConsentInformation consentInformation, Activity activity, int phase) {
        this.phase = phase;
        this.splashActivity = splashActivity;
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (phase) {
            case 0 -> {
                // getClass throws NullPointerException if the activity is null, so a missing
                // activity fails before any consent call.
                splashActivity.getClass();
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                }
                if (consentInformation.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(splashActivity, consentInformation, activity), new ConsentFormFailureListener(2));
                }
                Log.d("TAGSplashConsentDi_", "phase 1 - " + formError);
                Log.d("TAGSplashConsentDi_", "phase 2 - " + consentInformation.getConsentStatus() + " = " + consentInformation.isConsentFormAvailable() + " = " + consentInformation.getPrivacyOptionsRequirementStatus() + " = " + consentInformation.canRequestAds());
                // When ads cannot be requested, neither an ad load nor the next screen is started
                // from here.
                if (consentInformation.canRequestAds()) {
                    if (!AppControllerZ.skipInterstitial) {
                        // Kind 0 ties the callback to SplashActivity, whose close and show-failure
                        // handlers open the next screen.
                        FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(splashActivity, 0);
                        if (!AppControllerZ.skipInterstitial) {
                            RequestBuilder requestBuilder = new RequestBuilder(11);
                            LoadRequest adRequest = new LoadRequest(requestBuilder);
                            InterstitialHandle.load(activity, activity.getString(R.string.interstitial_high_floor), adRequest, new InterstitialRequest(fullScreenAdCallback, activity, adRequest));
                        }
                    } else {
                        // With interstitials skipped, the next screen opens after 800 ms on a
                        // Handler bound to the current thread's Looper.
                        new Handler().postDelayed(new DelayedSplashRunnable(splashActivity, 1), 800L);
                    }
                }
            }
            default -> {
                splashActivity.getClass();
                consentInformation.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInformation.getConsentStatus());
                // The new ConsentLoadListener shows the loaded form only while consent is still
                // required, and that show uses phase 1, so this branch runs again after each such
                // dismissal.
                UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(splashActivity, consentInformation, activity), new ConsentFormFailureListener(2));
            }
        }
    }
}
