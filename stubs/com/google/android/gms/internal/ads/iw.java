package com.google.android.gms.internal.ads;

import android.util.JsonWriter;
import java.io.IOException;

/** Stand-in for an ad SDK JSON body writer (not served). */
public interface iw {
    void k(JsonWriter writer) throws IOException;
}
