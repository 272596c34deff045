package app.proto;

import java.util.AbstractList;

/**
 * A list view of fixed elements that cannot be changed, as ValueSet caches it.
 */
public final class CachedList extends AbstractList<Object> {
    private final Object[] elements;

    public CachedList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
