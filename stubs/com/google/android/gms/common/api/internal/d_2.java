package com.google.android.gms.common.api.internal;

/** Stand-in for the Play-services connection callbacks (not served under this name): only passed through. */
public interface d_2 {
}
