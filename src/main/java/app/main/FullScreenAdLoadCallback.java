/*
 * Stores the loaded rewarded full-screen ad in host.interstitialAd, or nulls that field on a
 * failed load so AdGatedClickListener skips it.
 */
package app.main;

import android.util.Log;

import ads.LoadError;
import ads.LoadCallback;
import rewarded.RewardedFullScreenAd;

public final class FullScreenAdLoadCallback extends LoadCallback {
    public final HomeFragment host;

    public FullScreenAdLoadCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onFailedToLoad(LoadError loadAdError) {
        Log.d("MainActivity", loadAdError.toString());
        host.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object loaded) {
        final RewardedFullScreenAd ad = (RewardedFullScreenAd) loaded;
        Log.d("MainActivity", "Ad was loaded.");
        host.interstitialAd = ad;
        // The content callback clears the ad and shares the link once the ad is dismissed or fails
        // to show.
        host.interstitialAd.setContentCallback(new FullScreenAdContentCallback(this));
    }
}
