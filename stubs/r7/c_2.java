package r7;

import android.os.Bundle;

/**
 * Stand-in for Firebase's notification params (not served): the notification keys of a message's
 * data, "gcm.n.KEY" or the long form "gcm.notification.KEY".
 */
public final class c_2 {
    private final Bundle data;

    public c_2(Bundle data) {
        this.data = data;
    }

    public String a(String key) {
        String value = data.getString("gcm.n." + key);
        return value != null ? value : data.getString("gcm.notification." + key);
    }

    /** True when the data carries a notification part: a title or a body. */
    public static boolean w(Bundle data) {
        c_2 params = new c_2(data);
        return params.a("title") != null || params.a("body") != null;
    }
}
