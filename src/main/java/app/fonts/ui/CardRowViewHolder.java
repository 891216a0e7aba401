/*
 * Row holder exposing card, icon and title views; the constructor leaves all three null, so the
 * code that creates it must assign them.
 */
package app.fonts.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardRowViewHolder extends RecyclerView.ViewHolder {

    public CardView card;
    public ImageView icon;
    public TextView title;

    public CardRowViewHolder(View view) {
        super(view);
    }

}
