package ads;

/**
 * Stand-in (ad SDK, not rebuilt): the full-screen ad that an interstitial load hands on.
 */
public final class FullScreenAd extends fullscreen.FullScreenAd {
    public FullScreenAd(String adUnitId) {
        super(adUnitId);
    }
}
