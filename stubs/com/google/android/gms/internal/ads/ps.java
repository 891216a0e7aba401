package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for the ad SDK ID3 metadata (not served): a lists the decoded frames. */
public class ps {
    public final List a;

    public ps(List frames) {
        a = frames;
    }
}
