/*
 * Follows the settings interstitial after it is shown. Show, click and impression events are only
 * logged. Dismissal or failure to show clears the fragment's interstitialAd and then saves
 * settings. With the field cleared, a later click in AdButtonClickListener saves directly unless a
 * rewarded ad is loaded.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    // Raised when the ad has been shown.
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }

    public final AdLoadCallback owner;

    public InterstitialAdCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        Log.d("ContentValues", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Clearing before saving means the spent ad is never offered again.
        owner.fragment.interstitialAd = null;
        owner.fragment.saveSettings();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.e("ContentValues", "Ad failed to show fullscreen content.");
        // Called when ad fails to show.
        owner.fragment.interstitialAd = null;
        owner.fragment.saveSettings();

    }

    @Override
    public final void onAdImpression() {
        Log.d("ContentValues", "Ad recorded an impression.");
    }

}
