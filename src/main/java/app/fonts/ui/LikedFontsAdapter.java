/*
 * Lists font names with a heart icon that reflects whether each font is liked, and wires rows to
 * FavoriteClickListener and FavoriteLongClickListener with kind 1. The items and liked lists come
 * from the caller and are changed in place by those listeners. showToast is the shared way they
 * report changes.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import fontstyle.FavouritesPanel;

import java.util.List;

public final class LikedFontsAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List items;
    public final List likedItems;
    /**
     * The only constructor shown sets this to "Fonts"; FavoriteClickListener compares it with
     * "Favrt" to decide whether a row is removed.
     */
    public final String category;
    public final FavouritesPanel favouritesPanel;

    public final void showToast(String msg) {
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        // Handler() needs a looper on the calling thread, so this must run on such a thread, for
        // example the main thread; the toast is cancelled 1500 ms later.
        new Handler().postDelayed(new ToastCancelRunnable(toast, 1), 1500);
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FontRowViewHolder fontRowViewHolder = (FontRowViewHolder)holder;
        String item = (String)items.get(position);
        fontRowViewHolder.title.setText(item);
        // In "Fonts" the heart is grey or red depending on whether the font is in the liked list;
        // with a null liked list the icon is left unchanged. Any other category shows every row
        // red.
        if (category.equals("Fonts")) {
            if (likedItems != null) {
                if (!likedItems.contains(item)) {
                    fontRowViewHolder.icon.setImageResource(R.drawable.heart_icon_gray);
                } else {
                    fontRowViewHolder.icon.setImageResource(R.drawable.heart_red_icon);
                }
            }
        } else {
            fontRowViewHolder.icon.setImageResource(R.drawable.heart_red_icon);
        }

        // A new editor on the "liked" preferences is taken on each bind; the click listener writes
        // the "like" set through it.
        SharedPreferences sharedPref = activity.getSharedPreferences("liked", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        View.OnClickListener clickListener = new FavoriteClickListener(this, item, editor, fontRowViewHolder, 1);
        fontRowViewHolder.icon.setOnClickListener(clickListener);

        View view = fontRowViewHolder.itemView;
        View.OnLongClickListener longClickListener = new FavoriteLongClickListener(this, item, 1);
        view.setOnLongClickListener(longClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Same row layout as KeyboardAdapter; viewType is ignored.
        View view = inflater.inflate(R.layout.rv_row_test_kbs, parent, false);
        FontRowViewHolder fontRowViewHolder = new FontRowViewHolder(view);
        fontRowViewHolder.title = view.findViewById(R.id.tv_title);
        fontRowViewHolder.icon = view.findViewById(R.id.iv_icon);
        return fontRowViewHolder;
    }

    public LikedFontsAdapter(Activity activity, List items, List likedItems) {
        this.activity = activity;
        this.items = items;
        this.likedItems = likedItems;
        this.category = "Fonts";
        // Each adapter gets its own FavouritesPanel, which FavoriteClickListener reloads after
        // every toggle.
        this.favouritesPanel = new FavouritesPanel();
    }

}
