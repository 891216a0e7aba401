package requests;

import java.util.HashMap;
import java.util.Map;

/** Replacement for a cache of requests in flight (not served): key to pending Task; guarded by this instance's monitor. */
public final class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}
