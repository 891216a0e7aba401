package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's product details (not served): the product's JSON. */
public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The product type, "inapp" or "subs". */
    public String a() {
        return b.optString("type");
    }
}
