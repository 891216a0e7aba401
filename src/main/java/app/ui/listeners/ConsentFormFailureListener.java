package com.applovin.exoplayer2.m;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Consent form load failure: logged. */
public final class t_2 implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.d("TAGSplashConsentDi_", "form load failed: " + formError.getMessage());
    }
}
