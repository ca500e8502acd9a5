/*
 * Handles the prompt's show-ad button: setting the shared showAd flag to true before dismissing
 * makes AdDismissListener play the rewarded ad.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import adprompt.PromptState;

public final class ShowAdClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ShowAdClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PromptState.showAd = true;
        dialog.dismiss();
    }
}
