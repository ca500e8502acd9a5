package fullscreen;

import interstitial.Interstitial;

/**
 * Stand-in (ad SDK, not rebuilt): a full-screen interstitial.
 */
public class FullScreenAd extends Interstitial {
    public FullScreenAd(String adUnitId) {
        super(adUnitId);
    }
}
