/*
 * Holder for one card in the font list, exposing its icon, title and material card; FontsAdapter
 * assigns all three right after creating it.
 */
package app.fonts.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class FontCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;

    public MaterialCardView card;

    public FontCardViewHolder(View view) {
        super(view);
    }

}
