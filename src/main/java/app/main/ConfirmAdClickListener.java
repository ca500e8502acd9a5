/*
 * Accepts a pending ad by setting the shared showAd flag to true before dismissing the dialog, so
 * a dismiss listener that reads the flag goes on to show the ad.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import adprompt.PromptState;

public final class ConfirmAdClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ConfirmAdClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PromptState.showAd = true;
        this.dialog.dismiss();
    }
}
