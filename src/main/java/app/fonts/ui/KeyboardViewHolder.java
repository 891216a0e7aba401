/*
 * Holder with title and icon views for KeyboardAdapter rows; the adapter assigns both right after
 * construction.
 */
package app.fonts.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyboardViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView icon;

    public KeyboardViewHolder(View view) {
        super(view);
    }

}
