/*
 * Receives the interstitial load result for SettingsFragment. On success it stores the ad on the
 * fragment and attaches InterstitialAdCallback; on failure it logs the error and clears the field,
 * so AdButtonClickListener goes straight to saving.
 */
package app.main;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.LoadError;
import ads.FullScreenAd;
import ads.LoadCallback;

public final class AdLoadCallback extends LoadCallback {
    // Called when an ad fails to load.
    @Override
    public final void onFailedToLoad(@NonNull LoadError adError) {

        Log.d("ContentValues", adError.toString());
        fragment.interstitialAd = null;

    }

    public final SettingsFragment fragment;

    public AdLoadCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(Object o) {
        FullScreenAd ig = (FullScreenAd) o;
        fragment.interstitialAd = ig;
        Log.i("ContentValues", "onAdLoaded");
        // Attaching here ties the ad's close and show-failure events to saveSettings.
        fragment.interstitialAd.setContentCallback(new InterstitialAdCallback(this));
    }
}
