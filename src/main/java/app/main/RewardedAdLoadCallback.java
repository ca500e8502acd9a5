package app.main;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.LoadError;
import ads.LoadCallback;
import rewarded.RewardedFullScreenAd;

/**
 * Stores a loaded rewarded ad on the settings screen and attaches its show callbacks.
 */
public final class RewardedAdLoadCallback extends LoadCallback {
    // Called when an ad fails to load.
    @Override
    public final void onFailedToLoad(@NonNull LoadError adError) {

        // Handle the error.
        fragment.rewardedAd = null;

    }

    public final SettingsFragment fragment;

    public RewardedAdLoadCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(Object o) {
        RewardedFullScreenAd ad = (RewardedFullScreenAd) o;
        Log.d("ContentValues", "Ad was loaded.");
        // Called when an ad has finished loading.
        fragment.rewardedAd = ad;
        // Callbacks are attached before the ad can be shown so closing it always clears the field.
        ad.setContentCallback(new RewardedAdCallback(this));
    }

}
