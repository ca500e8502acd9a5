package app.main;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.UnsupportedEncodingException;

/**
 * Handles the home screen's interstitial and loads the next one once it closes or fails.
 */
public final class MainAdCallback extends FullScreenContentCallback {
    // Called when ad is dismissed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("MainActivity", "Ad dismissed fullscreen content.");
        // Cleared before reloading so the old ad is never shown again.
        owner.host.initAd = null;
        try {
            // Reloading here keeps an ad ready for the next time one is shown.
            HomeFragment.loadInterstitialAd(owner.host);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
    }

    public final InterstitialAdLoadCallback owner;

    public MainAdCallback(InterstitialAdLoadCallback owner) {
        this.owner = owner;
    }

    // Called when fullscreen content is shown.
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("MainActivity", "Ad showed fullscreen content.");
    }

    @Override
    public final void onAdClicked() {
        Log.d("MainActivity", "Ad was clicked.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.e("MainActivity", "Ad failed to show fullscreen content.");
        this.owner.host.initAd = null;
        try {
            // A failure to show also triggers a reload, so one bad ad does not leave the screen
            // with none.
            HomeFragment.loadInterstitialAd(owner.host);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
    }

    // Called when ad impression is recorded
    @Override
    public final void onAdImpression() {
        Log.d("MainActivity", "Ad recorded an impression.");

    }

}
