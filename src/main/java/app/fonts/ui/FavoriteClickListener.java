/*
 * Handles a tap on the heart icon of a font row and keeps the saved favourites, the adapter's
 * lists and the panels in step. Kind 0 serves KeyboardAdapter rows and only removes a font that is
 * already liked. Any other kind serves LikedFontsAdapter rows and toggles the font in or out of
 * the liked list. Each change rewrites the whole liked list as a string set under the key "like"
 * through the editor the adapter passed in. It then shows a short toast, updates the heart and
 * row, and reloads the favourites panel from MainActivity.loadLikedFonts.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.MainActivity;

import fontstyle.FavouritesPanel;
import fontstyle.FontsPanel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class FavoriteClickListener implements View.OnClickListener {

    public final int kind;
    public final String item;

    public final RecyclerView.Adapter adapter;

    public final SharedPreferences.Editor editor;

    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                KeyboardAdapter keyboardAdapter = (KeyboardAdapter)adapter;
                KeyboardViewHolder keyboardViewHolder = (KeyboardViewHolder)holder;
                List likedList = keyboardAdapter.likedItems;
                // A null liked list, or an item that is not in it, makes this tap do nothing at
                // all, not even a panel reload.
                if (likedList != null && likedList.contains(item)) {
                    likedList.remove(item);
                    // The list is copied into a HashSet, so duplicates collapse and order is lost
                    // in storage; apply writes asynchronously.
                    editor.putStringSet("like", new HashSet<>(likedList));
                    editor.apply();

                    Activity activity = keyboardAdapter.activity;
                    Toast toast = Toast.makeText(activity, "Removed from Favourites", Toast.LENGTH_SHORT);
                    // A posted runnable cancels the toast 1500 ms later; Handler() binds to the
                    // calling thread's looper.
                    new Handler().postDelayed(new ToastCancelRunnable(toast, 0), 1500);
                    if (toast != null) {
                        toast.show();
                    }
                    keyboardAdapter.notifyItemChanged(keyboardViewHolder.getAdapterPosition());
                    // The position is read after notifyItemChanged. For example, removing position
                    // 2 from five items leaves four, so notifyItemRangeChanged(2, 4) is sent.
                    final int position = keyboardViewHolder.getAdapterPosition();
                    List items = keyboardAdapter.items;
                    if (items.size() > 0) {
                        items.remove(position);
                    }
                    keyboardAdapter.notifyItemRemoved(position);
                    keyboardAdapter.notifyItemRangeChanged(position, items.size());

                    // An empty list switches the favourites panel to its empty state, but the list
                    // reload below still runs.
                    if (items.isEmpty()) {
                        FavouritesPanel favouritesPanel = keyboardAdapter.favouritesPanel;
                        favouritesPanel.showEmptyState(activity);
                    }

                    FavouritesPanel favouritesPanel = keyboardAdapter.favouritesPanel;
                    List liked = MainActivity.loadLikedFonts(activity);
                    favouritesPanel.likedFonts = liked;
                    favouritesPanel.showList(activity, liked, "");

                    // The fonts panel gets the fresh liked list and the full font list from the
                    // fontsList array resource, so its hearts reflect the removal.
                    FontsPanel fontsPanel = keyboardAdapter.fontsPanel;
                    List list = MainActivity.loadLikedFonts(activity);
                    fontsPanel.likedFonts = list;
                    List fontsList = Arrays.asList(activity.getResources().getStringArray(R.array.fontsList));
                    fontsPanel.showList(activity, fontsList, "");
                }

                break;
            }
            default: {
                LikedFontsAdapter likedFontsAdapter = (LikedFontsAdapter)adapter;
                FontRowViewHolder fontRowViewHolder = (FontRowViewHolder)holder;
                Activity activity = likedFontsAdapter.activity;
                FavouritesPanel favouritesPanel = likedFontsAdapter.favouritesPanel;

                List likedList = likedFontsAdapter.likedItems;
                // Not liked yet: add it, save, and turn the heart red; the row stays in place.
                if (likedList != null && !likedList.contains(item)) {
                    likedList.add(item);
                    editor.putStringSet("like", new HashSet<>(likedList));
                    editor.apply();
                    fontRowViewHolder.icon.setImageResource(R.drawable.heart_red_icon);

                    likedFontsAdapter.showToast("Added to Favourites");
                } else if (likedList != null) {
                    likedList.remove(item);
                    editor.putStringSet("like", new HashSet<>(likedList));
                    editor.apply();
                    likedFontsAdapter.showToast("Removed from Favourites");

                    fontRowViewHolder.icon.setImageResource(R.drawable.heart_icon_gray);
                    likedFontsAdapter.notifyItemChanged(fontRowViewHolder.getAdapterPosition());

                    final String category = likedFontsAdapter.category;
                    // Only in the "Favrt" category is the row itself dropped from the list; in any
                    // other category it stays with a grey heart.
                    if (category.equals("Favrt")) {
                        final int position = fontRowViewHolder.getAdapterPosition();
                        List items = likedFontsAdapter.items;
                        if (items.size() > 0) {
                            items.remove(position);
                        }
                        likedFontsAdapter.notifyItemRemoved(position);
                        likedFontsAdapter.notifyItemRangeChanged(position, items.size());
                        if (items.isEmpty() && category.equals("Favrt")) {
                            favouritesPanel.showEmptyState(activity);

                        }
                    }
                }
                // Runs for both add and remove, and also when the liked list is null.
                List list = MainActivity.loadLikedFonts(activity);
                favouritesPanel.likedFonts = list;
                favouritesPanel.showList(activity, list, "");
                break;
            }
        }
    }

    public FavoriteClickListener(RecyclerView.Adapter adapter, String item, SharedPreferences.Editor editor, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.editor = editor;
        this.holder = holder;
    }

}
