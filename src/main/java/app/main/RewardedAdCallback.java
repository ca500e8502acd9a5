/*
 * Follows the settings rewarded ad after it is shown. Dismissal or failure to show clears the
 * fragment's rewardedAd and then saves settings, while the other events do nothing. With the field
 * cleared, the next click in AdButtonClickListener skips the reward prompt and shows the
 * interstitial or saves.
 */
package app.main;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdCallback extends FullScreenContentCallback {
    // Raised when the ad has been shown.
    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public final RewardedAdLoadCallback owner;

    public RewardedAdCallback(RewardedAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.fragment.rewardedAd = null;
        owner.fragment.saveSettings();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Called when ad fails to show.
        owner.fragment.rewardedAd = null;
        owner.fragment.saveSettings();

    }

    @Override
    public final void onAdImpression() {

    }

}
