package com.google.android.gms.ads;

/**
 * Stand-in (ad SDK, not rebuilt): the full-screen content callback of an ad. The stand-in ads call
 * onAdShowedFullScreenContent() when shown, onAdImpression() on the impression and
 * onAdDismissedFullScreenContent() when dismissed; onAdClicked() is a click and
 * onAdFailedToShowFullScreenContent() a failure to show.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Real callback also receives an AdError.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
