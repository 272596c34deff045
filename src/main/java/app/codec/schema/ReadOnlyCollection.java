package app.codec.schema;

import java.util.AbstractCollection;

/**
 * A collection that cannot be changed, which can copy its elements into an array.
 */
public abstract class ReadOnlyCollection extends AbstractCollection {
    /** Copies the elements into dst from index 0 and returns how many there were. */
    public int copyIntoArray(Object[] dst) {
        int index = 0;
        for (Object element : this) {
            dst[index++] = element;
        }
        return index;
    }
}
