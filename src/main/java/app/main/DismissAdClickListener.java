/*
 * Handles the prompt's no-thanks button: clearing the shared showAd flag before dismissing makes
 * AdDismissListener skip the rewarded ad for this prompt.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import adprompt.PromptState;

public final class DismissAdClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissAdClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PromptState.showAd = false;
        dialog.dismiss();
    }
}
