package app.codec.schema;

/**
 * The keys (offset 0) or the values (offset 1) of an array that alternates keys and values.
 */
public final class ImmutableArray extends ReadOnlyList {
    private final int offset;
    private final int size;
    private final Object[] entries;

    public ImmutableArray(int offset, int size, Object[] entries) {
        this.offset = offset;
        this.size = size;
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return entries[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }
}
