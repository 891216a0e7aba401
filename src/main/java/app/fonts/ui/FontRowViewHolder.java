/*
 * Holder with icon and title views for LikedFontsAdapter rows; that adapter fills both fields
 * after construction.
 */
package app.fonts.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FontRowViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;

    public FontRowViewHolder(View view) {
        super(view);
    }

}
