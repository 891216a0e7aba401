/*
 * An input method that puts a horizontal font strip above a KeyboardView and turns keys into text.
 * onCreate sets up the process-wide KeyboardManager, which showFonts and loadMaps both require.
 * The strip is filled when the input view is made and again on each new input; tapping a card
 * saves a new subtype. For each letter or digit, glyph reloads the three glyph maps only if the
 * saved subtype changed, then commits the mapped string. shifted picks capitals and clears after
 * one character.
 */
package com.bratero.fontsstylekeyboard.KbdUtils;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fontstyle.FontStyleFragment;
import app.keyboard.ComponentHub;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.MainActivity;

import java.util.ArrayList;
import java.util.List;

import keyboard.KeyboardManager;
import keyboard.KeyboardSubtype;
import keyboard.SubtypeLoader;
import keyboard.SubtypeSelectionListener;

import keypress.KeypressSettings;

import model.ItemState;

import ui.CardRowAdapter;

/**
 * The fonts keyboard: a strip of fonts above plain keys. Letters and digits are committed in the
 * current font's glyphs; every key plays the keypress sound at the stored volume.
 */
public class FontsKeyboardService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * A ComponentHub over the default preferences, resources and audio manager; it supplies the
     * stored volume and plays the click.
     */
    public KeypressSettings keypress;
    public KeyboardView keyboardView;
    public RecyclerView fontStrip;
    public boolean shifted;

    /** The subtype the glyph maps below were loaded for. */
    private String mapsSubtype;
    private List<String> caps, small, numbers;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before showFonts or loadMaps, whose checkInitialized throws otherwise; later
        // calls keep the first instance.
        KeyboardManager.init(this);
        keypress = new ComponentHub(PreferenceManager.getDefaultSharedPreferences(this), getResources(),
                (AudioManager) getSystemService(AUDIO_SERVICE), null);
    }

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.keyboard_input_view, null);
        fontStrip = view.findViewById(R.id.kbd_font_strip);
        fontStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        keyboardView = view.findViewById(R.id.kbd_keys);
        keyboardView.setKeyboard(new Keyboard(this, R.xml.keys));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        // fontStrip exists only from here on, and onStartInput refreshes the strip only after
        // that.
        showFonts();
        return view;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // The font may have been changed on the fonts screen meanwhile.
        if (fontStrip != null) showFonts();
    }

    /** Fills the strip with the fonts of fonts_data, the current one selected. */
    public void showFonts() {
        KeyboardManager.checkInitialized();
        KeyboardManager manager = KeyboardManager.instance;
        // Every subtype in fonts_data order; the selection listener looks up the tapped position
        // in this list.
        List list = new SubtypeLoader("en_US", getResources()).load();
        KeyboardSubtype type = manager.subtypeInfo.getSubtype();
        ArrayList<ItemState> fonts = MainActivity.loadFonts(this, type);
        int selected = -1;
        // selected ends as the last row whose subType equals the current subtype string, for
        // example 3 if row 3 holds "en_US:Bold"; it stays -1 if no row matches.
        for (int i = 0; i < fonts.size(); i++) {
            if (type.toString().equals(fonts.get(i).subType)) selected = i;
        }
        fontStrip.setAdapter(new CardRowAdapter(this, fonts, selected, new SubtypeSelectionListener(this, list, type, manager.getSubtypes(false))));
    }

    /** Loads the glyph maps of the current font when it changed since the last key. */
    private void loadMaps() {
        KeyboardManager.checkInitialized();
        KeyboardSubtype type = KeyboardManager.instance.subtypeInfo.getSubtype();
        // mapsSubtype starts null, so the first call always loads; later calls reload only after
        // the font changes.
        if (type.toString().equals(mapsSubtype)) return;
        mapsSubtype = type.toString();
        String fontName = type.fontName;
        caps = FontStyleFragment.loadCharMap(this, fontName, "caps");
        small = FontStyleFragment.loadCharMap(this, fontName, "small");
        numbers = FontStyleFragment.loadCharMap(this, fontName, "number");
    }

    /** The glyph for a letter or digit in the current font (capitals while shifted). */
    private String glyph(char c) {
        loadMaps();
        List<String> map = null;
        int index = 0;
        if (c >= 'a' && c <= 'z') {
            // 'c' gives index 2, which reads caps.get(2) while shifted and small.get(2) otherwise;
            // '7' below gives numbers.get(7).
            map = shifted ? caps : small;
            index = c - 'a';
        } else if (c >= '0' && c <= '9') {
            map = numbers;
            index = c - '0';
        }
        // Any other character, a null map or a map too short for the index falls back to the plain
        // character, upper-cased while shifted; '!' stays "!".
        if (map == null || index >= map.size()) {
            return String.valueOf(shifted ? Character.toUpperCase(c) : c);
        }
        return map.get(index);
    }

    @Override
    public void onPress(int primaryCode) {
        // Runs for every key, shift and delete included, before onKey.
        keypress.playKeypressSound(keypress.getKeypressVolume());
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // With no editor bound, the key is dropped and shift keeps its state.
        if (ic == null) return;
        switch (primaryCode) {
            case Keyboard.KEYCODE_SHIFT:
                setShifted(!shifted);
                break;
            case Keyboard.KEYCODE_DELETE:
                // A selection goes whole; else the character before the cursor.
                if (TextUtils.isEmpty(ic.getSelectedText(0))) {
                    // Counting in code points removes a whole surrogate pair rather than half of
                    // one.
                    ic.deleteSurroundingTextInCodePoints(1, 0);
                } else {
                    ic.commitText("", 1);
                }
                break;
            case '\n':
                // sendKeyChar lets the platform turn a newline into Enter or the editor's action
                // instead of committing it as text.
                sendKeyChar('\n');
                break;
            case ' ':
                // Space skips glyph and leaves shift as it is.
                ic.commitText(" ", 1);
                break;
            default:
                // The 1 places the cursor after the inserted glyph.
                ic.commitText(glyph((char) primaryCode), 1);
                // Shift holds for one letter only.
                setShifted(false);
        }
    }

    private void setShifted(boolean on) {
        shifted = on;
        // keyboardView is null until onCreateInputView, but the flag still changes so the next
        // glyph call sees it.
        if (keyboardView != null) keyboardView.setShifted(on);
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
