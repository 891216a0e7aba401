package j5;

import android.content.Context;

/** Stand-in for an ad SDK object wrapper (not served): a is the wrapped context. */
public class b_2 {
    public final Object a;

    public b_2(Context context) {
        a = context;
    }
}
