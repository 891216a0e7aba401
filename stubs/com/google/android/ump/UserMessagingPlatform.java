package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's entry point (not served). By default consent is not required, no
 * form is available and ads may be requested; results arrive on the main looper.
 */
public final class UserMessagingPlatform {
    /** Test hook: how many more times the consent form must be shown while consent is required. */
    public static int requiredForms;

    private static final ConsentInformation INFO = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return requiredForms > 0 ? 2 : 1;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return requiredForms > 0;
        }

        @Override
        public boolean canRequestAds() {
            return requiredForms == 0;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return requiredForms > 0 ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
            post(success::onConsentInfoUpdateSuccess);
        }
    };

    /** The form: each show counts once and is dismissed without an error. */
    private static final ConsentForm FORM = (activity, listener) -> post(() -> {
        requiredForms = Math.max(0, requiredForms - 1);
        listener.onConsentFormDismissed(null);
    });

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        post(() -> {
            if (INFO.isConsentFormAvailable()) {
                success.onConsentFormLoadSuccess(FORM);
            } else {
                failure.onConsentFormLoadFailure(new FormError(3, "No available form"));
            }
        });
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (INFO.getConsentStatus() == 2) {
            FORM.show(activity, listener);
        } else {
            post(() -> listener.onConsentFormDismissed(null));
        }
    }

    private static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
