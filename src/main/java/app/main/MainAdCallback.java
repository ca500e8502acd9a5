package app.main;

import android.util.Log;

import androidx.activity.result.c_2;

import java.io.UnsupportedEncodingException;

/**
 * Handles the activity's interstitial and loads the next one once it closes or fails.
 */
public final class MainAdCallback extends c_2 {
    // Called when ad is dismissed.
    @Override
    public final void c() {
        Log.d("MainActivity", "Ad dismissed fullscreen content.");
        // Cleared before reloading so the old ad is never shown again.
        owner.activity.initAd = null;
        try {
            // Reloading here keeps an ad ready for the next time one is shown.
            HomeFragment.loadInterstitialAd(owner.activity);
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
    public final void h() {
        Log.d("MainActivity", "Ad showed fullscreen content.");
    }

    @Override
    public final void b() {
        Log.d("MainActivity", "Ad was clicked.");
    }

    @Override
    public final void e() {
        Log.e("MainActivity", "Ad failed to show fullscreen content.");
        this.owner.activity.initAd = null;
        try {
            // A failure to show also triggers a reload, so one bad ad does not leave the activity
            // with none.
            HomeFragment.loadInterstitialAd(owner.activity);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
    }

    // Called when ad impression is recorded
    @Override
    public final void f() {
        Log.d("MainActivity", "Ad recorded an impression.");

    }

}
