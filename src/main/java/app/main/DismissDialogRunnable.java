/*
 * Closes a dialog when run; it is posted with a delay to auto-dismiss the ad prompt.
 */
package app.main;

import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable {
    @Override
    public final void run() {
        dialog.dismiss();
    }

    public final Dialog dialog;

    public DismissDialogRunnable(Dialog dialog) {

        this.dialog = dialog;
    }
}
