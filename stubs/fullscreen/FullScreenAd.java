package fullscreen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.LoadRequest;
import interstitial.Interstitial;

/**
 * Stand-in (ad SDK, not rebuilt): a full-screen interstitial; c() sets its content callback and
 * e() shows it.
 */
public class FullScreenAd extends Interstitial {
    public FullScreenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, LoadRequest request, ads.LoadCallback callback) {
        callback.g(new ads.FullScreenAd(adUnitId));
    }

    public final void c(FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    public final void e(Activity activity) {
        show(activity);
    }
}
