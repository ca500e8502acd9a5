package ads;

/**
 * Stand-in (ad SDK, not rebuilt): why an ad failed to load.
 */
public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
