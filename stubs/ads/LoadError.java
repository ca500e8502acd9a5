package ads;

import adcore.LoadFailure;

/**
 * Stand-in (ad SDK, not rebuilt): why a full-screen ad failed to load.
 */
public final class LoadError extends LoadFailure {
    public LoadError(String message) {
        super(message);
    }
}
