/*
 * Read-only map of exactly one entry, with the key at index 0 and the value at index 1 of
 * entryArray. get returns the value only for a non-null key equal to the stored key.
 */
package app.proto;

public final class SingletonImmutableMap extends BaseImmutableMap {
  public final transient Object[] entryArray;

  public SingletonImmutableMap(Object[] entryArray) {
    this.entryArray = entryArray;
  }

  @Override
  public final Object get(Object key) {
    Object value = null;
    if (key != null) {
      Object[] entries = this.entryArray;
      Object storedKey = entries[0];
      // Forces a NullPointerException if the stored key is null.
      storedKey.getClass();
      if (storedKey.equals(key)) {
        value = entries[1];
        // Forces a NullPointerException if a matched value is null.
        value.getClass();
      }
    }
    if (value == null) {
      return null;
    }
    return value;
  }

  @Override
  public final int size() {
    return 1;
  }
}
