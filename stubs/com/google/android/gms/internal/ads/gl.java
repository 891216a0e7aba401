package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for an ad SDK JSON result parser (not served). */
public interface gl {
    Object i(JSONObject result) throws JSONException;
}
