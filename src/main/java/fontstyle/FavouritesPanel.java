package fontstyle;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fontstyle.FontStyleFragment;
import app.fonts.ui.KeyboardAdapter;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The test screen's favourites: the liked strings, or, while text is typed, that text in the font
 * each liked string is drawn in; an empty-state view when there are none. Its views are found
 * through the activity.
 */
public class FavouritesPanel {

    public static final String PLAIN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public List likedFonts;

    public void showList(Activity activity, List items, String customText) {
        likedFonts = FontsPanel.shared(activity, likedFonts);
        if (items.isEmpty()) {
            showEmptyState(activity);
        } else {
            activity.findViewById(R.id.tv_empty).setVisibility(View.GONE);
        }
        List<String> fonts = Arrays.asList(activity.getResources().getStringArray(R.array.fontsList));
        ArrayList<String> rows = new ArrayList<>();
        for (Object item : items) {
            String row = (String) item;
            String font = customText.isEmpty() ? null : fontOf(activity, row, fonts);
            if (!customText.isEmpty()) {
                row = customText;
            }
            if (font != null) {
                ArrayList<String> styled = new ArrayList<>();
                FontStyleFragment.buildStyledTexts(activity, styled, customText, Arrays.asList(font));
                row = styled.get(0);
            }
            rows.add(row);
        }
        RecyclerView list = activity.findViewById(R.id.rv_favourites);
        list.setAdapter(new KeyboardAdapter(activity, rows, likedFonts));
    }

    public void showEmptyState(Activity activity) {
        activity.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
    }

    /** The font whose glyphs make up most of text, or null when none does (plain text). */
    public static String fontOf(Activity activity, String text, List<String> fonts) {
        String best = null;
        int bestCount = 0;
        for (String font : fonts) {
            ArrayList<String> glyphs = FontStyleFragment.loadCharMap(activity, font, "caps");
            glyphs.addAll(FontStyleFragment.loadCharMap(activity, font, "small"));
            glyphs.addAll(FontStyleFragment.loadCharMap(activity, font, "number"));
            int count = 0;
            for (int p = 0; p < text.length(); p++) {
                for (int j = 0; j < glyphs.size() && j < PLAIN.length(); j++) {
                    String glyph = glyphs.get(j);
                    if (!glyph.isEmpty() && text.startsWith(glyph, p)
                            && !glyph.equals(PLAIN.substring(j, j + 1))) {
                        count++;
                        p += glyph.length() - 1;
                        break;
                    }
                }
            }
            if (count > bestCount) {
                best = font;
                bestCount = count;
            }
        }
        return best;
    }
}
