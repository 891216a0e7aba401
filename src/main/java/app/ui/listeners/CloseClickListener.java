package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.bratero.fontsstylekeyboard.Activities.DashboardActivity;
import com.bratero.fontsstylekeyboard.Activities.FontsActivity;

/**
 * The app's close buttons: kind 3 closes the dashboard's menu, kind 4 leaves the fonts screen,
 * kind 6 closes the given (purchase) dialog.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((DashboardActivity) target).menuDialog.dismiss();
                break;
            case 4:
                ((FontsActivity) target).finish();
                break;
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
