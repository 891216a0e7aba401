/*
 * Drives the consent form from two callbacks. After a consent-info update succeeds, it asks the
 * library to load and show a form if required, with a phase 0 dismiss listener. A form loaded by
 * ConsentDismissListener is shown only while consent is required, with a phase 1 listener that
 * loads the form again on dismissal.
 */
package app.ui.listeners;

import android.app.Activity;

import com.bratero.fontsstylekeyboard.Activities.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final SplashActivity splashActivity;
    public final Activity activity;
    public final ConsentInformation consentInformation;

    /**
     * Sets the same fields as the other constructor, but takes the activity typed as
     * SplashActivity and the consent information last.
     */
    public ConsentLoadListener(SplashActivity splashActivity, SplashActivity activity, ConsentInformation consentInformation) {
        this.splashActivity = splashActivity;
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        splashActivity.getClass();
        // 2 = consent required
        if (this.consentInformation.getConsentStatus() == 2) {
            consentForm.show(this.activity, new ConsentDismissListener(splashActivity, this.consentInformation, this.activity, 1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        splashActivity.getClass();
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentDismissListener(splashActivity, this.consentInformation, this.activity, 0));
    }

    public ConsentLoadListener(SplashActivity splashActivity, ConsentInformation consentInformation, Activity activity) {
        this.splashActivity = splashActivity;
        this.consentInformation = consentInformation;
        this.activity = activity;
    }
}
