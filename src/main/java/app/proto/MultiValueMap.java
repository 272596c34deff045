package app.proto;

import java.util.Collection;

/**
 * A map from each key to a collection of values.
 */
public interface MultiValueMap {
    Collection get(Object key);

    boolean put(Object key, Object value);

    int size();
}
