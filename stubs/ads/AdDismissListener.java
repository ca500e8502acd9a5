package ads;

/**
 * Stand-in (ad SDK, not rebuilt): the reward listener of a rewarded full-screen ad.
 */
public interface AdDismissListener extends AdCallback {
}
