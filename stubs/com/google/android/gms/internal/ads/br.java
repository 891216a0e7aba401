package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for an ad SDK registry (not served): l holds the futures in flight. */
public class br {
    public static final Set<Object> l = ConcurrentHashMap.newKeySet();
}
