package holders;

import android.app.Dialog;

/**
 * The dashboard's exit dialog, shared with its Exit and No buttons' listeners.
 */
public final class DialogHolder {

    public static Dialog exitDialog;

}
