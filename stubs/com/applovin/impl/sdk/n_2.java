package com.applovin.impl.sdk;

/** Stand-in for the ad SDK core object (not served): only passed through. */
public class n_2 {
}
