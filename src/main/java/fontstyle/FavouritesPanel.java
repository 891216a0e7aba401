package fontstyle;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.ui.KeyboardAdapter;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The test screen's favourites: the liked strings as they are (each row is the string its heart
 * unlikes); an empty-state view when there are none. Its views are found through the activity.
 */
public class FavouritesPanel {

    public List likedFonts;

    public void showList(Activity activity, List items, String customText) {
        likedFonts = FontsPanel.shared(activity, likedFonts);
        if (items.isEmpty()) {
            showEmptyState(activity);
        } else {
            activity.findViewById(R.id.tv_empty).setVisibility(View.GONE);
        }
        RecyclerView list = activity.findViewById(R.id.rv_favourites);
        list.setAdapter(new KeyboardAdapter(activity, new ArrayList<String>(items), likedFonts));
    }

    public void showEmptyState(Activity activity) {
        activity.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
    }
}
