/*
 * Tests the JSON font loaders against both hand-written and shipped data. The helper raw wraps the
 * application context so that every raw resource opens the same in-memory text, which lets one
 * string feed MainActivity.loadFonts, SubtypeLoader and FontStyleFragment.loadCharMap at once. The
 * first test checks that loading keeps the entries read before a malformed one and accepts values
 * given as strings. The second checks that the shipped font list, the subtypes and the per-font
 * character maps all agree with the fontsList string array.
 */
package app.fontstyle;

import static org.junit.Assert.*;

import android.content.*;
import android.content.res.Resources;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.MainActivity;

import java.io.*;
import java.util.*;

import keyboard.KeyboardSubtype;
import keyboard.SubtypeLoader;

import model.ItemState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HomeFontStyleTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A context whose every raw resource is the given text. */
    private Context raw(String text) {
        Resources base = app.getResources();
        // Reuses the real assets, metrics and configuration and overrides only openRawResource, so
        // any resource id returns a fresh stream over the bytes of text in the platform default
        // charset.
        Resources res = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(text.getBytes());
            }
        };
        // Only getResources is redirected; every other call still reaches the application context.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return res;
            }
        };
    }

    @Test
    public void loadersKeepWhatWasReadBeforeAnError() {
        // The third entry has no fontName or isLocked, and the expected count of 2 shows loading
        // stops there. The second entry gives id and isSelected as strings, which must still parse
        // to id 1 and true.
        Context fonts = raw("{\"all_fonts\":[{\"subType\":\"en_US:A\",\"id\":0,\"fontName\":\"A\",\"isLocked\":true},"
                + "{\"subType\":\"en_US:B\",\"id\":\"1\",\"fontName\":\"B\",\"isLocked\":false,\"isSelected\":\"true\"},"
                + "{\"subType\":\"en_US:C\",\"id\":2}]}");
        List<ItemState> items = MainActivity.loadFonts(fonts, new KeyboardSubtype("en_US", "A", true));
        assertEquals(2, items.size());
        assertTrue(items.get(0).isSelected && items.get(0).isLocked);
        assertTrue(items.get(1).isSelected && items.get(1).id == 1 && "B".equals(items.get(1).fontName));
        // SubtypeLoader reads the same text and also yields only the first two subtypes, printed
        // as en_US:A and en_US:B.
        assertEquals("[en_US:A, en_US:B]", new SubtypeLoader("en_US", fonts.getResources()).load().toString());

        // Font X stores its map as a JSON-encoded string and Y as a nested object, and loadCharMap
        // must accept both. A missing key (Y caps) or a missing font (Z) gives an empty list
        // rather than an error.
        Context maps = raw("{\"X\":\"{\\\"caps\\\":[\\\"q\\\"]}\",\"Y\":{\"small\":[\"r\",\"s\"]}}");
        assertEquals(List.of("q"), FontStyleFragment.loadCharMap(maps, "X", "caps"));
        assertEquals(List.of("r", "s"), FontStyleFragment.loadCharMap(maps, "Y", "small"));
        assertEquals(List.of(), FontStyleFragment.loadCharMap(maps, "Y", "caps"));
        assertEquals(List.of(), FontStyleFragment.loadCharMap(maps, "Z", "caps"));
    }

    @Test
    public void shippedFontDataIsConsistent() {
        // The fontsList array is the reference, and the fonts and subtypes must match it index by
        // index.
        String[] names = app.getResources().getStringArray(R.array.fontsList);
        List<?> subtypes = new SubtypeLoader("en_US", app.getResources()).load();
        List<ItemState> fonts = MainActivity.loadFonts(app, (KeyboardSubtype) subtypes.get(0));
        assertEquals(names.length, fonts.size());
        assertEquals(names.length, subtypes.size());
        int locked = 0;
        for (int i = 0; i < names.length; i++) {
            ItemState font = fonts.get(i);
            assertEquals(i, font.id);
            assertEquals(names[i], font.fontName);
            assertEquals(subtypes.get(i).toString(), font.subType);
            locked += font.isLocked ? 1 : 0;
            // Every shipped font must map 26 capitals, 26 small letters and 10 digits.
            assertEquals(26, FontStyleFragment.loadCharMap(app, names[i], "caps").size());
            assertEquals(26, FontStyleFragment.loadCharMap(app, names[i], "small").size());
            assertEquals(10, FontStyleFragment.loadCharMap(app, names[i], "number").size());
        }
        // The first font must be free, and the locked count must be at least one but below the
        // total.
        assertTrue(!fonts.get(0).isLocked && locked > 0 && locked < names.length);
    }
}
