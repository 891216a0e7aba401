package com.android.billingclient.api;

import android.app.Activity;

/** Stand-in for the billing library's purchase screen (not served); only ever started with a BUY_INTENT from a billing service. */
public class ProxyBillingActivity extends Activity {
}
