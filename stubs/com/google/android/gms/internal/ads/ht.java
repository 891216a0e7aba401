package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

/** Stand-in for an ad SDK settable future (not served): b sets the value, c the failure. */
public class ht extends CompletableFuture<Object> {
    public void b(Object value) {
        complete(value);
    }

    public void c(Throwable failure) {
        completeExceptionally(failure);
    }
}
