/*
 * Loads the font names and the saved liked fonts and gives both panels the same liked list. It
 * draws each panel once before any typing, then lets a watcher on the text field redraw them as
 * the user types.
 */
package com.bratero.fontsstylekeyboard.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.TestTextWatcher;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.MainActivity;

import fontstyle.FavouritesPanel;
import fontstyle.FontsPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test screen: a text field above every font (firstStyles) and the favourites (secondStyles),
 * both shown by FontStyleFragment's view and redrawn on each keystroke.
 */
public class TestKbdActivity extends AppCompatActivity {

    public Activity activity;
    public final FontsPanel firstStyles = new FontsPanel();
    public final FavouritesPanel secondStyles = new FavouritesPanel();
    /**
     * Shared by reference with both panels and the text watcher.
     */
    public final ArrayList liked = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_test_kbd);

        // Arrays.asList gives a fixed-size view over the resource array, so this list cannot grow
        // or shrink.
        List fonts = Arrays.asList(getResources().getStringArray(R.array.fontsList));
        // The saved likes are copied into the existing list rather than replacing it. This keeps
        // the one instance that the panels and the watcher receive.
        liked.addAll(MainActivity.loadLikedFonts(this));
        firstStyles.likedFonts = liked;
        secondStyles.likedFonts = liked;
        firstStyles.showList(this, fonts, "");
        secondStyles.showList(this, liked, "");

        EditText text = findViewById(R.id.et_text);
        text.addTextChangedListener(new TestTextWatcher(this, fonts, liked));
    }
}
