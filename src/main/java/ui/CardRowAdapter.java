/*
 * Binds one card per ItemState in fonts. Each card gets the fontName as its title, a lock icon
 * only when the font is locked, and a highlight only for the flagged item at selectedPosition.
 * Each bind also gives it a new MultiClickListener that holds the adapter, the row and the item.
 * onCreateViewHolder inflates the card and stores its three views in the holder, and binding
 * reuses them.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.ui.CardRowViewHolder;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import app.ui.listeners.MultiClickListener;

import java.util.List;

import listeners.FontSelectionListener;

import model.ItemState;

/**
 * The keyboard's font strip: one card per font, the selected one highlighted, locked ones with a
 * lock icon. A click goes through MultiClickListener kind 2.
 */
public final class CardRowAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final FontSelectionListener listener;
    public final List fonts;
    public int selectedIndex;
    public int selectedPosition;

    public CardRowAdapter(Context context, List fonts, int selectedPosition, FontSelectionListener listener) {
        this.context = context;
        this.fonts = fonts;
        // Both indexes start at the caller's value; the keyboard passes -1 when no row matched.
        this.selectedIndex = selectedPosition;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return fonts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardRowViewHolder row = (CardRowViewHolder) holder;
        ItemState item = (ItemState) fonts.get(position);
        row.title.setText(item.fontName);
        // GONE rather than INVISIBLE, so unlocked cards leave no space for the icon.
        row.icon.setVisibility(item.isLocked ? View.VISIBLE : View.GONE);
        // Both conditions must hold. A flagged item at another position stays white. A recycled
        // row gets white explicitly, so an old highlight does not linger.
        row.card.setCardBackgroundColor(item.isSelected && selectedPosition == position ? 0xFFBBDEFB : Color.WHITE);
        // Set on every bind because holders are recycled and the listener must carry this row's
        // item.
        row.card.setOnClickListener(new MultiClickListener(this, row, item, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_row_card, parent, false);
        CardRowViewHolder row = new CardRowViewHolder(view);
        row.card = view.findViewById(R.id.card_row);
        row.icon = view.findViewById(R.id.card_lock);
        row.title = view.findViewById(R.id.card_title);
        return row;
    }
}
