package internal;

import client.FlagReader;

/**
 * Stand-in (ad SDK, not rebuilt): a named SDK flag with its default value.
 */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        Object value = FlagReader.INSTANCE.values.get(this);
        return value == null ? defaultValue : value;
    }
}
