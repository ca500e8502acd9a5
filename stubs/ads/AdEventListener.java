package ads;

/**
 * Stand-in (ad SDK, not rebuilt): events of a banner ad.
 */
public abstract class AdEventListener {
    public void onAdOpened() {
    }

    public void onAdHidden() {
    }
}
