/*
 * Lists favourite font names with a red heart. Each row is wired to FavoriteClickListener kind 0
 * for taps on the heart and to FavoriteLongClickListener kind 0 for long presses. The items and
 * liked lists belong to the caller and are shared with those listeners, which edit them in place.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import fontstyle.FavouritesPanel;
import fontstyle.FontsPanel;

import java.util.List;

public final class KeyboardAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List items;
    public final List likedItems;
    /**
     * Both panels are created per adapter, and the click listener refreshes them after a removal.
     */
    public final FavouritesPanel favouritesPanel = new FavouritesPanel();
    public final FontsPanel fontsPanel = new FontsPanel();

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
        // Position as the view type gives each row its own type, so holders are not reused across
        // positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final KeyboardViewHolder keyboardViewHolder = (KeyboardViewHolder)holder;
        final String item = (String)items.get(position);
        keyboardViewHolder.title.setText(item);
        final ImageView icon = keyboardViewHolder.icon;
        // Always red here, with no check against likedItems.
        icon.setImageResource(R.drawable.heart_red_icon);

        // A fresh editor on the "liked" preferences is created on every bind and handed to the
        // click listener, which writes the "like" set through it.
        SharedPreferences sharedPref = activity.getSharedPreferences("liked", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        View.OnClickListener onClickListener = new FavoriteClickListener(this, item, editor, keyboardViewHolder, 0);
        icon.setOnClickListener(onClickListener);

        View view = keyboardViewHolder.itemView;
        View.OnLongClickListener onLongClickListener = new FavoriteLongClickListener(this, item, 0);
        view.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Uses the same rv_row_test_kbs layout as LikedFontsAdapter.
        View view = inflater.inflate(R.layout.rv_row_test_kbs, group, false);
        KeyboardViewHolder keyboardViewHolder = new KeyboardViewHolder(view);
        keyboardViewHolder.title = view.findViewById(R.id.tv_title);
        keyboardViewHolder.icon = view.findViewById(R.id.iv_icon);
        return keyboardViewHolder;
    }

    public KeyboardAdapter(Activity activity, List items, List likedItems) {
        this.activity = activity;
        this.items = items;
        this.likedItems = likedItems;
    }

}
