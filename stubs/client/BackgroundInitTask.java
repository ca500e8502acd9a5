package client;

import android.content.Context;

import initialization.InitializationListener;

/**
 * Stand-in (ad SDK, not rebuilt): starts the SDK on an executor.
 */
public final class BackgroundInitTask implements Runnable {
    public final AdsSettings settings;
    public final Context context;
    public final InitializationListener listener;

    public BackgroundInitTask(AdsSettings settings, Context context, InitializationListener listener) {
        this.settings = settings;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        settings.startInitialization(context);
    }
}
