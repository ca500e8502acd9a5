package client;

import internal.AdapterCreator;

/**
 * Stand-in (ad SDK, not rebuilt): the SDK client; it has no adapters to start, so initialising
 * completes at once through its init callback.
 */
public final class AdsClient {
    public InitCallback initCallback;
    public AdapterCreator adapterCreator;

    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        if (initCallback != null) {
            initCallback.onInitializationComplete();
        }
    }
}
