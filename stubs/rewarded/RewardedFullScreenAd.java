package rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdDismissListener;
import ads.LoadCallback;
import ads.LoadRequest;

/**
 * Stand-in (ad SDK, not rebuilt): a rewarded full-screen ad; c() sets its content callback and
 * d() shows it with a reward listener.
 */
public final class RewardedFullScreenAd extends RewardedInterstitial {
    public RewardedFullScreenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        callback.g(new RewardedFullScreenAd(adUnitId));
    }

    public void c(FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    public void d(Activity activity, AdDismissListener listener) {
        show(activity, listener);
    }
}
