package rewarded;

/**
 * Stand-in (ad SDK, not rebuilt): a rewarded full-screen ad.
 */
public final class RewardedFullScreenAd extends RewardedInterstitial {
    public RewardedFullScreenAd(String adUnitId) {
        super(adUnitId);
    }
}
