package pairs;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared map with no entries.
 */
public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }
}
