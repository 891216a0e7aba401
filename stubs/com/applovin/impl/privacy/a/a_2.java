package com.applovin.impl.privacy.a;

/** Stand-in for the ad SDK consent-flow state (not served): only passed through. */
public class a_2 {
}
