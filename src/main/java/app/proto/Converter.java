/*
 * A MultiValueMap whose get returns a BackedList for the given key.
 */
package app.proto;

public interface Converter extends MultiValueMap {
    BackedList get(Object key);
}
