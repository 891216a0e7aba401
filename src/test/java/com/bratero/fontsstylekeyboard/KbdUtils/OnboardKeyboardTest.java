/*
 * Tests FontsKeyboardService as an editor sees it. Before each test, the shared KeyboardManager is
 * reset, the service is created, its input view is built and an EditText's input connection is
 * started, so keys sent through onKey land in that field. Typed characters are written in the
 * current subtype's font, using the FontStyleFragment char maps. Tapping an open font in the strip
 * switches subtype, while a locked one starts the dashboard with isFromKbd until a purchase is
 * recorded. A font index is used for the fonts list, the strip's adapter and
 * KeyboardManager.instance.subtypes alike, so these share one order.
 */
package com.bratero.fontsstylekeyboard.KbdUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.ui.CardRowViewHolder;

import billing.BillingResults;
import app.fontstyle.FontStyleFragment;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.android.billingclient.api.Purchase;
import com.bratero.fontsstylekeyboard.Activities.DashboardActivity;
import com.bratero.fontsstylekeyboard.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import keyboard.KeyboardManager;
import keyboard.KeyboardSubtype;

import model.ItemState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardKeyboardTest {

    FontsKeyboardService kbd;
    View input;
    EditText field;
    List<ItemState> fonts;

    /** This package's input method as the system lists it (manifest service + method.xml). */
    public static InputMethodInfo ownInputMethod(Context c) throws Exception {
        // The input method service action, limited to this package; GET_META_DATA lets
        // InputMethodInfo read the method's XML metadata. OnboardScreensTest uses it too.
        Intent intent = new Intent("android.view.InputMethod").setPackage(c.getPackageName());
        return new InputMethodInfo(c, c.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA));
    }

    @Before
    public void start() {
        // Clears the static manager so the service creates it again with its default subtype.
        KeyboardManager.instance = null;
        kbd = Robolectric.buildService(FontsKeyboardService.class).create().get();
        input = kbd.onCreateInputView();
        field = new EditText(kbd);
        EditorInfo info = new EditorInfo();
        // Binds the field's input connection, so the service's text commits and deletes edit the
        // field.
        kbd.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        // Built for the current subtype, in the same order the strip and the subtype list use.
        fonts = MainActivity.loadFonts(kbd, KeyboardManager.instance.subtypeInfo.getSubtype());
    }

    static final int SHIFT = Keyboard.KEYCODE_SHIFT;

    void type(int... keys) {
        // No key code array is passed, only the primary code.
        for (int c : keys) kbd.onKey(c, null);
    }

    /** Class names of the activities started since the last call. */
    List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(kbd).getNextStartedActivity()) != null; ) names.add(i.getComponent().getClassName());
        return names;
    }

    /** "Ab1" in that font's glyphs. */
    String styled(String font) {
        // Takes caps index 0, small index 1 and number index 1; a font that changes none of these
        // gives exactly "Ab1".
        return FontStyleFragment.loadCharMap(kbd, font, "caps").get(0)
                + FontStyleFragment.loadCharMap(kbd, font, "small").get(1)
                + FontStyleFragment.loadCharMap(kbd, font, "number").get(1);
    }

    int find(boolean locked, boolean plain) {
        for (int i = 0; i < fonts.size(); i++) {
            ItemState f = fonts.get(i);
            // plain selects fonts that leave A, b and 1 unchanged, and locked must match the
            // font's lock flag.
            if (f.isLocked == locked && styled(f.fontName).equals("Ab1") == plain) return i;
        }
        // Fails the test if no font fits, instead of returning an index that is not there.
        throw new AssertionError("no such font");
    }

    void use(int pos) {
        // Sets the subtype directly, without going through the strip.
        KeyboardManager.instance.setSubtype((KeyboardSubtype) KeyboardManager.instance.subtypes.get(pos));
    }

    void tapFont(int pos) {
        RecyclerView strip = input.findViewById(R.id.kbd_font_strip);
        // A 50000px-wide strip binds every card, so any position has a holder to click.
        strip.measure(View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 50000, 100);
        ((CardRowViewHolder) strip.findViewHolderForAdapterPosition(pos)).card.performClick();
    }

    @Test
    public void inputViewShowsFontStripAndKeys() {
        RecyclerView strip = input.findViewById(R.id.kbd_font_strip);
        assertTrue(fonts.size() > 1);
        assertEquals(fonts.size(), strip.getAdapter().getItemCount());
        Set<Integer> codes = new HashSet<>();
        for (Keyboard.Key key : ((KeyboardView) input.findViewById(R.id.kbd_keys)).getKeyboard().getKeys()) {
            codes.add(key.codes[0]);
        }
        // Every letter, digit, space and newline must have a key with that character code.
        for (char c : "qwertyuiopasdfghjklzxcvbnm0123456789 \n".toCharArray()) assertTrue(codes.contains((int) c));
        assertTrue(codes.contains(Keyboard.KEYCODE_SHIFT) && codes.contains(Keyboard.KEYCODE_DELETE));
    }

    @Test
    public void typesInCurrentFontAndPlainFont() {
        int styled = find(false, false);
        use(styled);
        // SHIFT capitalises only the next key: A comes out capital and b lowercase.
        type(SHIFT, 'a', 'b', '1');
        String expected = styled(fonts.get(styled).fontName);
        assertFalse(expected.equals("Ab1"));
        assertEquals(expected, field.getText().toString());

        use(find(false, true));
        type(' ', SHIFT, 'a', 'b', '1');
        // Switching to a plain font keeps the earlier styled text and appends plain text after it.
        assertEquals(expected + " Ab1", field.getText().toString());
    }

    @Test
    public void deleteRemovesSelectionElseLastCharacter() {
        int styled = find(false, false);
        use(styled);
        type(SHIFT, 'a', 'b');
        // With no selection, delete removes the whole last styled glyph, leaving only the styled
        // capital A.
        type(Keyboard.KEYCODE_DELETE);
        assertEquals(FontStyleFragment.loadCharMap(kbd, fonts.get(styled).fontName, "caps").get(0), field.getText().toString());

        field.setText("abcd");
        field.setSelection(1, 3);
        type(Keyboard.KEYCODE_DELETE);
        // Selection 1..3 covers "bc", so delete removes the selection only.
        assertEquals("ad", field.getText().toString());
    }

    @Test
    public void tappingUnlockedFontSwitchesNextKey() {
        int plain = find(false, true), styled = find(false, false);
        use(plain);
        tapFont(styled);
        type(SHIFT, 'a', 'b', '1');
        assertEquals(styled(fonts.get(styled).fontName), field.getText().toString());
        // An open font switches the font without starting any activity.
        assertTrue(started().isEmpty());
    }

    @Test
    public void lockedFontOpensDashboardUntilPurchased() throws Exception {
        KeyboardSubtype before = KeyboardManager.instance.subtypeInfo.getSubtype();
        int locked = find(true, false);
        tapFont(locked);
        Intent next = shadowOf(kbd).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromKbd", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Tapping a locked font leaves the current subtype unchanged.
        assertEquals(before, KeyboardManager.instance.subtypeInfo.getSubtype());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A completed purchase through a dashboard's listener unlocks the font, so the same tap
        // now switches to its subtype.
        dashboard.purchaseListener.onPurchasesUpdated(BillingResults.OK, List.of(new Purchase("{\"purchaseState\":0}")));
        tapFont(locked);
        assertEquals(KeyboardManager.instance.subtypes.get(locked), KeyboardManager.instance.subtypeInfo.getSubtype());
    }
}
