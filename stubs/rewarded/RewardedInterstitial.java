package rewarded;

import android.app.Activity;
import android.content.Context;

import ads.LoadCallback;
import ads.LoadRequest;
import ads.OnUserEarnedRewardListener;
import interstitial.Interstitial;

/**
 * Stand-in (ad SDK, not rebuilt): a rewarded interstitial; show(Activity,
 * OnUserEarnedRewardListener) calls the reward listener between shown and dismissed.
 */
public class RewardedInterstitial extends Interstitial {
    public RewardedInterstitial(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        callback.onLoaded(new RewardedFullScreenAd(adUnitId));
    }

    public final void show(Activity activity, OnUserEarnedRewardListener reward) {
        present(reward);
    }
}
