/*
 * Exposes the single key of an ArrayEntryMap as a set: membership asks the map, while iteration
 * and the list view use the keys view.
 */
package app.codec.schema;

import java.util.Iterator;

/**
 * The keys of an ArrayEntryMap.
 */
public final class ImmutableKeySet extends ReadOnlySet {
    private final ArrayEntryMap map;
    private final ImmutableArray keys;

    public ImmutableKeySet(ArrayEntryMap map, ImmutableArray keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    protected ReadOnlyList createAsList() {
        return keys;
    }

    @Override
    public boolean contains(Object key) {
        // True only when the map gives a non-null value, so a key whose value is null is not
        // reported as contained.
        return map.get(key) != null;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
