package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's purchase (not served): the purchase's JSON. */
public final class Purchase {
    public final JSONObject b;

    public Purchase(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** True for a completed purchase: "purchaseState" 0 (1 is cancelled, 2 pending). */
    public boolean isPurchased() {
        return b.optInt("purchaseState", -1) == 0;
    }
}
