/*
 * Shows the long-pressed row's font name as a short toast, using the adapter picked by kind.
 */
package app.fonts.ui;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final String item;

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                KeyboardAdapter keyboardAdapter = (KeyboardAdapter)adapter;
                // String concatenation turns a null item into the text "null" rather than
                // throwing.
                String msg = "" + item;
                Toast toast = Toast.makeText(keyboardAdapter.activity, msg, Toast.LENGTH_SHORT);
                // The toast is cancelled 1500 ms later on the calling thread's looper.
                new Handler().postDelayed(new ToastCancelRunnable(toast, 0), 1500);
                if (toast != null) {
                    toast.show();
                }
                break;
            }
            default: {
                LikedFontsAdapter likedFontsAdapter = (LikedFontsAdapter)adapter;
                String msg = "" + item;
                likedFontsAdapter.showToast(msg);
                break;
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    public FavoriteLongClickListener(RecyclerView.Adapter adapter, String item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

}
