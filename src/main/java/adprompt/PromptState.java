package adprompt;

/**
 * Whether the rewarded-ad prompt shows the ad when it closes; its "No thanks" clears it for one
 * dismissal.
 */
public final class PromptState {
    /**
     * Static, so every prompt in the process shares one flag; it starts true.
     */
    public static boolean showAd = true;
}
