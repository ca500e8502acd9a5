package ads;

import adcore.LoadFailure;

/**
 * Stand-in (ad SDK, not rebuilt): told when an ad has loaded (g) or failed to load (d).
 */
public abstract class LoadCallback {
    public abstract void d(LoadFailure failure);

    public abstract void g(Object ad);
}
