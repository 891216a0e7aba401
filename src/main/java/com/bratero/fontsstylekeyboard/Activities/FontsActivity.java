/*
 * Shows the fonts from the bundled fonts data in a RecyclerView and marks the one that matches the
 * keyboard's current subtype. onCreate sets up the KeyboardManager singleton and reads its subtype
 * set and current subtype. It also loads the en_US subtype list through SubtypeLoader and gives
 * all three to a SubtypeSelectionListener, which FontsAdapter receives together with the selected
 * font id.
 */
package com.bratero.fontsstylekeyboard.Activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;
import com.bratero.fontsstylekeyboard.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.fonts.ui.FontsAdapter;
import app.ui.listeners.CloseClickListener;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import keyboard.KeyboardManager;
import keyboard.KeyboardSubtype;
import keyboard.SubtypeLoader;
import keyboard.SubtypeSelectionListener;

import model.ItemState;

public class FontsActivity extends MainActivity {

    public static final int BASE_INDEX;

    public final FontsActivity activityRef = this;
    public final FontsActivity selfRef = this;

    public KeyboardManager fontManager;
    /**
     * Remains -1 when no font's subType matches the current subtype; if several match, the last
     * one in the list wins.
     */
    public int selectedFontId = -1;

    static {
        BASE_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fonts);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        // Load a mobile ad
        AppControllerZ.loadBanner(this, adContainerView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new CloseClickListener(this, 4));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        AppCompatActivity context = selfRef;

        // init has to run before checkInitialized and before instance is read, otherwise there is
        // no manager to use.
        KeyboardManager.init(context);
        KeyboardManager.checkInitialized();
        fontManager = KeyboardManager.instance;

        AbstractSet likedFontList = fontManager.getSubtypes(false);

        Resources res = context.getResources();

        SubtypeLoader loader = new SubtypeLoader("en_US", res);
        List list = loader.load();

        KeyboardSubtype type = fontManager.subtypeInfo.getSubtype();

        ArrayList<ItemState> fonts_list = loadFonts(context, type);

        // Matches by comparing the current subtype's toString() with each entry's subType string;
        // for example, an entry whose subType equals that text sets selectedFontId to that entry's
        // id.
        for (int i=0; i<fonts_list.size(); i++){
            ItemState font = fonts_list.get(i);
            if (type.toString().equals(font.subType)){
                selectedFontId = font.id;
            }
        }

        System.out.println("bbbbbbbbv899-="+selectedFontId+"-=-"+Arrays.toString(list.toArray()));

        recyclerView.setAdapter(new FontsAdapter(activityRef, fonts_list, selectedFontId, new SubtypeSelectionListener(this, list, type, likedFontList)));

    }
}
