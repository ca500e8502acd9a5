package internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in (ad SDK, not rebuilt): the executors that the SDK may start on.
 */
public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor serial = Executors.newSingleThreadExecutor();
}
