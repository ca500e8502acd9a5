/*
 * Declines a pending ad by setting the shared showAd flag to false before dismissing the dialog,
 * so a dismiss listener that reads the flag sees the refusal.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import adprompt.PromptState;

public final class CancelAdClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelAdClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PromptState.showAd = false;
        this.dialog.dismiss();
    }
}
