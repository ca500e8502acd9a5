package firebase;

/**
 * Stand-in (push messaging, not rebuilt): the default app that messaging belongs to.
 */
public final class DefaultApp {
    private static final DefaultApp INSTANCE = new DefaultApp();

    public static DefaultApp getInstance() {
        return INSTANCE;
    }
}
