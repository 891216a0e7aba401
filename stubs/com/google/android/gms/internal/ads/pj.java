package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for an ad SDK JavaScript-result callback (not served). */
public interface pj {
    void l(String error);

    void m(JSONObject result);
}
