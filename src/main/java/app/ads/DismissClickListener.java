/*
 * Closes the shared exit dialog held in DialogHolder when the bound view is clicked.
 */
package app.ads;

import android.view.View;

import holders.DialogHolder;

public final class DismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DialogHolder.exitDialog.dismiss();
    }
}
