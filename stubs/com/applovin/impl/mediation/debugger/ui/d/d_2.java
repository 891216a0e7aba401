package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for the ad SDK debugger list (not served): only its row-click listener shape is used. */
public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c_2 row);
    }
}
