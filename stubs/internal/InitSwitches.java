package internal;

/**
 * Stand-in (ad SDK, not rebuilt): whether the SDK starts on a background or serial executor; off,
 * so it starts on the calling thread.
 */
public final class InitSwitches {
    public static final Flag background = new Flag("init_on_background_thread", Boolean.FALSE);
    public static final Flag serial = new Flag("init_on_serial_executor", Boolean.FALSE);
}
