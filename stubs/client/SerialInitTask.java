package client;

import android.content.Context;

import initialization.InitializationListener;

/**
 * Stand-in (ad SDK, not rebuilt): starts the SDK on the serial executor.
 */
public final class SerialInitTask extends BackgroundInitTask {
    public SerialInitTask(AdsSettings settings, Context context, InitializationListener listener) {
        super(settings, context, listener);
    }
}
