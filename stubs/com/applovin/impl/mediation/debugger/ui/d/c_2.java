package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for the ad SDK debugger list row (not served): only passed through. */
public class c_2 {
}
