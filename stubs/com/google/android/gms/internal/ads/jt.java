package com.google.android.gms.internal.ads;

import java.io.File;

/** Stand-in for an ad SDK file source (not served). */
public interface jt {
    File a_6();
}
