package keyboard;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Process-wide keeper of the keyboard's current subtype (font) and of the subtypes used so far,
 * both saved in the "keyboard" preferences.
 */
public final class KeyboardManager {

    public static KeyboardManager instance;

    public final SubtypeInfo subtypeInfo = new SubtypeInfo();
    public final SharedPreferences prefs;
    public final List subtypes;

    public static void init(Context context) {
        if (instance == null) {
            instance = new KeyboardManager(context.getApplicationContext());
        }
    }

    public static void checkInitialized() {
        if (instance == null) {
            throw new IllegalStateException("KeyboardManager.init was not called");
        }
    }

    private KeyboardManager(Context context) {
        prefs = context.getSharedPreferences("keyboard", Context.MODE_PRIVATE);
        subtypes = new SubtypeLoader("en_US", context.getResources()).load();
    }

    /** The subtypes chosen so far (its callers pass withCurrent false). */
    public AbstractSet getSubtypes(boolean withCurrent) {
        Set used = prefs.getStringSet("used", new HashSet<String>());
        HashSet<KeyboardSubtype> set = new HashSet<>();
        for (Object type : subtypes) {
            if (used.contains(type.toString())) {
                set.add((KeyboardSubtype) type);
            }
        }
        return set;
    }

    /** Makes type the keyboard's current subtype and saves it. */
    public void setSubtype(KeyboardSubtype type) {
        Set<String> used = new HashSet<>(prefs.getStringSet("used", new HashSet<String>()));
        used.add(type.toString());
        prefs.edit().putString("current", type.toString()).putStringSet("used", used).apply();
    }

    public final class SubtypeInfo {

        /** The current subtype: the saved one, else the first font (null when there is none). */
        public KeyboardSubtype getSubtype() {
            String current = prefs.getString("current", null);
            for (Object type : subtypes) {
                if (type.toString().equals(current)) {
                    return (KeyboardSubtype) type;
                }
            }
            return subtypes.isEmpty() ? null : (KeyboardSubtype) subtypes.get(0);
        }
    }
}
