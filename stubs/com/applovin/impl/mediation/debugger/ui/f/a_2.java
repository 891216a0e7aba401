package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.n_2;

/** Stand-in for an ad SDK debugger screen (not served): a row click is recorded in clicked (sdk, adapter, row). */
public class a_2 {
    public Object[] clicked;

    public static void a(a_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c_2 row) {
        screen.clicked = new Object[]{sdk, adapter, row};
    }
}
