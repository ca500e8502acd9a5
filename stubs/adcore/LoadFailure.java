package adcore;

/**
 * Stand-in (ad SDK, not rebuilt): why an ad failed to load.
 */
public class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
