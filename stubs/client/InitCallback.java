package client;

/**
 * Stand-in (ad SDK, not rebuilt): passes the client's completed start on to the settings.
 */
public final class InitCallback {
    public final AdsSettings settings;

    public InitCallback(AdsSettings settings) {
        this.settings = settings;
    }

    public void onInitializationComplete() {
        settings.notifyInitialized();
    }
}
