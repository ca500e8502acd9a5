package app.main;

import androidx.activity.result.c_2;

/**
 * Clears the rewarded ad once it is closed or fails, then saves settings.
 */
public final class RewardedAdCallback extends c_2 {
    // Raised when the ad has been shown.
    @Override
    public final void h() {
    }

    public final RewardedAdLoadCallback owner;

    public RewardedAdCallback(RewardedAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        // Clearing the ad makes the settings button fall back to the interstitial or a direct
        // save.
        owner.fragment.rewardedAd = null;
        owner.fragment.saveSettings();
    }

    @Override
    public final void e() {
        // Called when ad fails to show.
        owner.fragment.rewardedAd = null;
        owner.fragment.saveSettings();

    }

    @Override
    public final void f() {

    }

}
