package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK message updater (not served). */
public interface s70 {
    void y(od entry);
}
