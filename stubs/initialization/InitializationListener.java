package initialization;

/**
 * Stand-in (ad SDK, not rebuilt): told once the SDK has started.
 */
public interface InitializationListener {
    void onInitialized();
}
