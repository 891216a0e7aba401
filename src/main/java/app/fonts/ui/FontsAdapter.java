/*
 * Lists font entries as cards and shows the icon only on the selected entry, handing card taps to
 * MultiClickListener. Each position gets its own view type, and every created holder is filled
 * with its three views before it is returned.
 */
package app.fonts.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import app.ui.listeners.MultiClickListener;
import com.bratero.fontsstylekeyboard.Activities.FontsActivity;

import java.util.ArrayList;
import java.util.List;

import listeners.FontSelectionListener;

import model.ItemState;

public final class FontsAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final FontSelectionListener listener;
    public final List fonts;
    /**
     * Initialised to -1 in the constructor.
     */
    public int selectedIndex;
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return fonts.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView never
     * reuses a holder bound for one position at another.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FontCardViewHolder fontCardViewHolder = (FontCardViewHolder)holder;
        final ItemState item = (ItemState)fonts.get(position);

        // A null entry leaves the holder as it was, with no text change and no click listener set.
        if (item != null) {
            fontCardViewHolder.title.setText(item.fontName);
            int visibility;

            // The icon shows only when the entry is flagged selected and sits at selectedPosition;
            // with selectedPosition 2, a selected entry at position 4 stays hidden.
            if (item.isSelected && selectedPosition == position) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            fontCardViewHolder.icon.setVisibility(visibility);
            // A new listener is built on each bind; kind 1 selects the branch used for these
            // cards.
            fontCardViewHolder.card.setOnClickListener(new MultiClickListener(this, fontCardViewHolder, item, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout.
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.rv_row_fonts, parent, false);

        FontCardViewHolder fontCardViewHolder = new FontCardViewHolder(view);
        fontCardViewHolder.icon = view.findViewById(R.id.iv_icon);
        fontCardViewHolder.title = view.findViewById(R.id.tv_title);
        fontCardViewHolder.card = view.findViewById(R.id.mcv_item);
        return fontCardViewHolder;
    }

    /**
     * The listener is passed as a SubtypeSelectionListener but stored as a FontSelectionListener.
     */
    public FontsAdapter(FontsActivity activity, ArrayList fonts, int selectedPosition, keyboard.SubtypeSelectionListener listener) {
        this.selectedIndex = -1;
        this.activity = activity;
        this.fonts = fonts;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

}
