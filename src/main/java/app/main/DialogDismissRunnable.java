/*
 * Wraps a dialog's dismissal in a Runnable so that code taking a Runnable can close the dialog.
 */
package app.main;

import android.app.Dialog;

public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
