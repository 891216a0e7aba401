package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for the ad SDK debugger list adapter (not served): only passed through. */
public class a_2 {
}
