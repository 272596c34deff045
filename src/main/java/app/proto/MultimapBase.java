package app.proto;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * A multimap kept as a map of collections; get hands out live views that follow later changes.
 * totalSize counts the values of all keys.
 */
public abstract class MultimapBase implements MultiValueMap {
    public final Map<Object, Collection> map = new HashMap<>();
    public int totalSize;

    protected abstract Collection createCollection();

    @Override
    public boolean put(Object key, Object value) {
        Collection values = map.get(key);
        if (values == null) {
            values = createCollection();
            map.put(key, values);
        }
        if (values.add(value)) {
            totalSize++;
            return true;
        }
        return false;
    }

    @Override
    public Collection get(Object key) {
        Collection values = map.get(key);
        if (values == null) {
            values = createCollection();
        }
        return values instanceof RandomAccess
                ? new WrappedRandomAccessList(this, key, (List) values, null)
                : new BackedList(this, key, (List) values, null);
    }

    @Override
    public int size() {
        return totalSize;
    }
}
