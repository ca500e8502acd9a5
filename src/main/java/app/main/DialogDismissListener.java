/*
 * Shows the host's interstitial when a dialog closes, unless PromptState.showAd was cleared first.
 * The flag is then reset to true, so a skip covers one dismissal only.
 */
package app.main;

import android.content.DialogInterface;

import adprompt.PromptState;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment host;

    public DialogDismissListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        if (PromptState.showAd) {
            host.interstitialAd.show(host.requireActivity(), host);
        }
        PromptState.showAd = true;
    }
}
