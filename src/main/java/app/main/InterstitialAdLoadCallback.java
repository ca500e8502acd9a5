/*
 * Stores the loaded full-screen ad in host.initAd and attaches a MainAdCallback to it, or clears
 * initAd when loading fails; AdGatedClickListener checks that field second.
 */
package app.main;

import android.util.Log;

import ads.LoadError;
import fullscreen.FullScreenAd;
import ads.LoadCallback;

public final class InterstitialAdLoadCallback extends LoadCallback {
    public final HomeFragment host;

    public InterstitialAdLoadCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onFailedToLoad(LoadError loadAdError) {
        Log.d("MainActivity", loadAdError.toString());
        host.initAd = null;
    }

    @Override
    public final void onLoaded(Object loaded) {
        host.initAd = (FullScreenAd) loaded;
        Log.i("MainActivity", "onAdLoaded");

        host.initAd.setContentCallback(new MainAdCallback(this));
    }
}
