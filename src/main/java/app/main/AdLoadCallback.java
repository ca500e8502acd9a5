package app.main;

import android.util.Log;

import androidx.annotation.NonNull;

import adcore.LoadFailure;
import ads.FullScreenAd;
import ads.LoadCallback;

/**
 * Stores a loaded interstitial on the settings screen and attaches its show callbacks.
 */
public final class AdLoadCallback extends LoadCallback {
    // Called when an ad fails to load.
    @Override
    public final void d(@NonNull LoadFailure adError) {

        Log.d("ContentValues", adError.toString());
        // A failed load leaves no ad, so the settings button saves directly.
        fragment.interstitialAd = null;

    }

    public final SettingsFragment fragment;

    public AdLoadCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(Object o) {
        FullScreenAd ig = (FullScreenAd) o;
        fragment.interstitialAd = ig;
        Log.i("ContentValues", "onAdLoaded");
        // Callbacks are attached right after the load, before the ad can be shown.
        fragment.interstitialAd.c(new InterstitialAdCallback(this));
    }
}
