package ads;

/**
 * Stand-in (ad SDK, not rebuilt): told when a full-screen ad has loaded or failed to load.
 */
public abstract class LoadCallback {
    public abstract void onFailedToLoad(LoadError error);

    public abstract void onLoaded(Object ad);
}
