package internal;

import android.util.Log;

/**
 * Stand-in (ad SDK, not rebuilt): the SDK's log.
 */
public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
