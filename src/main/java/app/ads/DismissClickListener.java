package app.ads;

import android.view.View;

import ui.DialogHolder;

/**
 * Dismisses the shared dialog held in DialogHolder on any click.
 */
public final class DismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DialogHolder.dialog.dismiss();
    }
}
