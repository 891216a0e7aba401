/*
 * Closes the setup dialog and opens the system input method settings screen when clicked.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bratero.fontsstylekeyboard.Activities.SetupKeyboardActivity;

/** Opens system keyboard settings and dismisses dialog.
 */
public final class OpenKeyboardSettingsListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public OpenKeyboardSettingsListener(Dialog dialog, SetupKeyboardActivity setupKeyboardActivity) {
        this.dialog = dialog;
        this.activity = setupKeyboardActivity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
        // NEW_TASK launches the settings screen as a new task; the dialog has already been
        // dismissed above.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
