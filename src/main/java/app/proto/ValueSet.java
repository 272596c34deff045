/*
 * Supplies Set-style equals and hashCode: equal to any Set of the same size whose elements it all
 * contains, and hashing to the sum of its element hashes.
 */
package app.proto;

import java.util.Iterator;
import java.util.Set;

public abstract class ValueSet extends BaseCollection implements Set {
    public transient CachedList cachedList;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set = (Set) object;
        try {
            if (size() != set.size() || !containsAll(set)) {
                return false;
            }
            return true;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // null counts as 0, so the Integers {1, null, 3} hash to 1 + 0 + 3 = 4.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
