package internal;

import android.content.Context;

import client.FlagReader;

/**
 * Stand-in (ad SDK, not rebuilt): defines the flags that the start reads.
 */
public final class FlagDefinitions {
    public static final Flag ASYNC_INIT = new Flag("async_init", Boolean.TRUE);

    public static void initialize(Context context) {
        FlagReader.INSTANCE.values.putIfAbsent(ASYNC_INIT, ASYNC_INIT.defaultValue);
    }
}
