package app.codec.schema;

/**
 * A read-only map of one entry, kept as an array of its key and its value.
 */
public final class ArrayEntryMap extends ImmutableEntryMap {
    public final transient Object[] entries;

    public ArrayEntryMap(Object key, Object value) {
        this.entries = new Object[]{key, value};
    }

    @Override
    public Object get(Object key) {
        return entries[0].equals(key) ? entries[1] : null;
    }

    @Override
    public int size() {
        return 1;
    }
}
