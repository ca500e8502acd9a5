package ads;

/**
 * Stand-in (ad SDK, not rebuilt): the reward listener that a shown rewarded ad calls.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
