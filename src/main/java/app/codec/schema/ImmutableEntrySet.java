/*
 * A read-only set view over a map's entries, stored in a flat array where index 2i holds a key and
 * 2i+1 holds its value. Iteration and array copying go through asList(), whose list comes from
 * createAsList. Membership is checked by looking up the key in the owning map rather than by
 * scanning the array.
 */
package app.codec.schema;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ReadOnlySet {
    public final transient Object[] entries;
    public final transient ImmutableEntryMap map;
    public final transient int size;

    public ImmutableEntrySet(ImmutableEntryMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Delegates to the list view so that copying and iteration read entries the same way.
        return asList().copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object k = entry.getKey();
            Object v = entry.getValue();
            // A candidate entry with a null value is never contained. Otherwise it must equal what
            // the map returns for its key, so {k=1} matches only if map.get(k) equals 1.
            if (v != null && v.equals(map.get(k))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at position 0 of the list view.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    protected final ReadOnlyList createAsList() {
        return new ReadOnlyList() {
            @Override
            public Object get(int index) {
                // Position 1 reads entries[2] and entries[3]. Each call creates a new immutable
                // entry object rather than reusing one.
                return new java.util.AbstractMap.SimpleImmutableEntry<>(entries[2 * index], entries[2 * index + 1]);
            }

            @Override
            public int size() {
                // The size comes from the constructor argument, not from entries.length, so it
                // controls how many pairs are visited.
                return size;
            }
        };
    }
}
