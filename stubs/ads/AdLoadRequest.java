package ads;

/**
 * Stand-in (ad SDK, not rebuilt): an ad request, made from its builder.
 */
public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
