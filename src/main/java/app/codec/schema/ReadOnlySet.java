package app.codec.schema;

import java.util.Set;

/**
 * A set that cannot be changed, with a cached list view of its elements.
 */
public abstract class ReadOnlySet extends ReadOnlyCollection implements Set {
    private transient ReadOnlyList list;

    /** The elements as a list, made once. */
    public final ReadOnlyList asList() {
        if (list == null) {
            list = createAsList();
        }
        return list;
    }

    protected abstract ReadOnlyList createAsList();

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> set = (Set<?>) object;
        return size() == set.size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
