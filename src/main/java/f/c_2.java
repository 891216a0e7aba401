package f;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preferences file: c is the SharedPreferences of the given name, d its Editor.
 */
public final class c_2 {

    public final SharedPreferences c;
    public final SharedPreferences.Editor d;

    public c_2(Context context, String name) {
        c = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        d = c.edit();
    }
}
