/*
 * Handles a click that should end in saving settings, trying ads first. If a rewarded ad is
 * loaded, it shows a prompt dialog whose two buttons set the shared PromptState.showAd flag and
 * close the dialog. AdDismissListener then reads that flag to decide whether the rewarded ad
 * plays. If there is no rewarded ad, it shows the loaded interstitial, and if there is neither, it
 * saves at once.
 */
package app.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.melvitro.buzzdirectchat.R;

public final class AdButtonClickListener implements android.view.View.OnClickListener {
    public final SettingsFragment fragment;

    public AdButtonClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.rewardedAd != null) {
            Dialog dialog = new Dialog(fragment.requireActivity());
            dialog.setContentView(R.layout.ly_rewarded_interstitial_ad);
            MaterialTextView noThanksButton = dialog.findViewById(R.id.mtxt_ad_no_thanks);
            MaterialTextView showAdButton = dialog.findViewById(R.id.mtxt_ad_show_ad);
            noThanksButton.setOnClickListener(new DismissAdClickListener(dialog));
            showAdButton.setOnClickListener(new ShowAdClickListener(dialog));
            dialog.setOnDismissListener(new AdDismissListener(fragment));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // The prompt closes itself after 3000 ms even without a choice. That close also
            // reaches AdDismissListener, so the ad plays unless a button set the flag false.
            try {
                (new Handler()).postDelayed(new DismissDialogRunnable(dialog), 3000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fragment.interstitialAd == null) {
            // Settings are saved here only when no ad is loaded; in the interstitial branch, its
            // content callback saves after the ad closes or fails to show.
            fragment.saveSettings();
        } else {
            fragment.interstitialAd.show(fragment.requireActivity());
        }

    }
}
