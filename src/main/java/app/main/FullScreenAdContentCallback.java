package app.main;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.UnsupportedEncodingException;

/**
 * Dismissal and a failure to show both clear the interstitial and open the chat, so the user still
 * reaches the chat whether the ad closes or ends another way.
 */
public final class FullScreenAdContentCallback extends FullScreenContentCallback {
    public final FullScreenAdLoadCallback loader;

    public FullScreenAdContentCallback(FullScreenAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("MainActivity", "Ad was Dismissed.");
        // Cleared first so a later click does not try to show this used ad again.
        loader.host.interstitialAd = null;
        try {
            HomeFragment.copyAndShareLink(loader.host);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Same cleanup and chat opening as on dismissal, so the user is not left stuck on the ad.
        loader.host.interstitialAd = null;
        try {
            HomeFragment.copyAndShareLink(loader.host);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
        // Called when ad is clicked.
        Log.d("MainActivity", "Ad was Clicked.");
    }

}
