package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.FullScreenAd;
import ads.LoadCallback;
import ads.LoadRequest;
import ads.OnUserEarnedRewardListener;

/**
 * Stand-in (ad SDK, not rebuilt): an interstitial ad. No ad service is reached: loading hands a
 * new ad for the unit to the callback, and showing runs the content callback (shown, impression),
 * the reward listener where one is given, then dismissed.
 */
public class Interstitial {
    public final String adUnitId;
    public FullScreenContentCallback contentCallback;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        callback.onLoaded(new FullScreenAd(adUnitId));
    }

    public final void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public final void show(Activity activity) {
        present(null);
    }

    protected final void present(OnUserEarnedRewardListener reward) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdImpression();
        }
        if (reward != null) {
            reward.onUserEarnedReward();
        }
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
