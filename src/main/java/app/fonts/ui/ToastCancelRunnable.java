/*
 * Cancels a toast when run and does nothing for a null toast; the adapters post it 1500 ms after
 * showing the toast. Every kind takes the same action, so kind only tags the instance.
 */
package app.fonts.ui;

import android.widget.Toast;

public final class ToastCancelRunnable implements Runnable {

    public final int kind;
    public final Toast toast;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if (toast != null) {
                    toast.cancel();
                }
                break;
            }
            case 1: {
                if (toast != null) {
                    toast.cancel();
                }
                break;
            }
            case 2: {
                if (toast != null) {
                    toast.cancel();
                }
                break;
            }
            default: {
                if (toast != null) {
                    toast.cancel();
                }
                break;
            }
        }
    }

    public ToastCancelRunnable(Toast toast, int kind) {
        this.kind = kind;
        this.toast = toast;
    }

}
