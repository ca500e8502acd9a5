package client;

import java.util.HashMap;
import java.util.Map;

import internal.Flag;

/**
 * Stand-in (ad SDK, not rebuilt): the values of the SDK's flags, set from their definitions.
 */
public final class FlagReader {
    public static final FlagReader INSTANCE = new FlagReader();

    public final Map<Flag, Object> values = new HashMap<>();
}
