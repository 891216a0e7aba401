package com.google.android.gms.common.api.internal;

/** Stand-in for the Play-services connection-failed listener (not served under this name): only passed through. */
public interface i_2 {
}
