package fontstyle;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.fontstyle.FontStyleFragment;
import app.fonts.ui.LikedFontsAdapter;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.Activities.TestKbdActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The test screen's list of all fonts, each showing the text (or its own name) in that font with a
 * heart; its views are found through the activity.
 */
public class FontsPanel {

    public List likedFonts;

    public void showList(Activity activity, List fontNames, String customText) {
        likedFonts = shared(activity, likedFonts);
        ArrayList<String> rows = new ArrayList<>();
        FontStyleFragment.buildStyledTexts(activity, rows, customText, fontNames);
        RecyclerView list = activity.findViewById(R.id.rv_fonts);
        list.setAdapter(new LikedFontsAdapter(activity, rows, likedFonts));
    }

    /**
     * On the test screen all panels use the screen's one liked list (given liked's contents), so
     * the redraw on each keystroke sees every like and unlike.
     */
    public static List shared(Activity activity, List liked) {
        if (!(activity instanceof TestKbdActivity) || liked == null) {
            return liked;
        }
        List screenLiked = ((TestKbdActivity) activity).liked;
        if (screenLiked != liked) {
            screenLiked.clear();
            screenLiked.addAll(liked);
        }
        return screenLiked;
    }
}
