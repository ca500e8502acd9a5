/*
 * Runs when the rewarded-ad prompt closes: it shows the fragment's rewarded ad if the shared flag
 * allows it, then resets the flag to true so the next prompt starts from showing.
 */
package app.main;

import android.content.DialogInterface;

import adprompt.PromptState;

public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsFragment fragment;

    public AdDismissListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (PromptState.showAd) {
            fragment.rewardedAd.show(fragment.requireActivity(), fragment);
        }

        PromptState.showAd = true;
    }
}
