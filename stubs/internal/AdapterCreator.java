package internal;

/**
 * Stand-in (ad SDK, not rebuilt): creates mediation adapters; the stand-in has none.
 */
public final class AdapterCreator {
}
