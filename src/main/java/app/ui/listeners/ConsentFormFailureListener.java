/*
 * Logs a failed consent form load with the error's message at debug level and takes no other
 * action. The stored kind does not change this behaviour.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Consent form load failure: logged. */
public final class ConsentFormFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public ConsentFormFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.d("TAGSplashConsentDi_", "form load failed: " + formError.getMessage());
    }
}
