package app.proto;

/**
 * The base of this package's maps that cannot be changed: a key's value, or null, and the size.
 */
public abstract class BaseImmutableMap {
    public abstract Object get(Object key);

    public abstract int size();
}
