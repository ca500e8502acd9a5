package app.main;

import android.util.Log;

import ads.LoadError;
import fullscreen.FullScreenAd;
import ads.LoadCallback;

/**
 * Stores the loaded full-screen ad in the fragment's initAd, or clears it on failure.
 */
public final class InterstitialAdLoadCallback extends LoadCallback {
    public final HomeFragment activity;

    public InterstitialAdLoadCallback(HomeFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailedToLoad(LoadError loadAdError) {
        Log.d("MainActivity", loadAdError.toString());
        // Clearing initAd makes AdGatedClickListener fall through to its other branches.
        activity.initAd = null;
    }

    @Override
    public final void onLoaded(Object loaded) {
        activity.initAd = (FullScreenAd) loaded;
        Log.i("MainActivity", "onAdLoaded");

        // The content callback is attached right after loading so dismissal events reach
        // MainAdCallback.
        activity.initAd.setContentCallback(new MainAdCallback(this));
    }
}
