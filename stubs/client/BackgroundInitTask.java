package client;

import android.content.Context;

import initialization.InitializationListener;

/**
 * Stand-in (ad SDK, not rebuilt): starts the SDK on an executor; the listener already waits in
 * the settings' pending listeners.
 */
public class BackgroundInitTask implements Runnable {
    public final AdsSettings settings;
    public final Context context;

    public BackgroundInitTask(AdsSettings settings, Context context, InitializationListener listener) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final void run() {
        settings.startInitialization(context);
    }
}
