package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.n_2;

/** Stand-in for the ad SDK full-screen ad presenter (not served): a click on its view is recorded in clicked (activity, sdk, view). */
public class d_2 {
    public Object[] clicked;

    public static void v(d_2 presenter, Activity activity, n_2 sdk, View view) {
        presenter.clicked = new Object[]{activity, sdk, view};
    }
}
