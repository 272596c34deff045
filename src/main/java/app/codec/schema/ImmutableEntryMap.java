/*
 * A read-only Map whose queries are all built on the subclass's get. Its mutators clear, put,
 * putAll and remove always throw UnsupportedOperationException. The entry set, key set and values
 * views are built on first use and cached in transient fields, so they are rebuilt after
 * deserialization. Building a view casts this to ArrayEntryMap and wraps its entries array, so
 * those methods require the instance to be an ArrayEntryMap. Equality compares entry sets with any
 * Map, and hashCode sums the hashes of the entries.
 */
package app.codec.schema;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableEntryMap implements Map, Serializable {
    /**
     * This cache is shared by entrySet and hashCode, so whichever runs first builds the view and
     * the other reuses it.
     */
    public transient ImmutableEntrySet entrySetCache;
    public transient ImmutableKeySet keySetCache;
    /**
     * This cache is shared by values and containsValue. Both build the same kind of view over the
     * same array.
     */
    public transient ImmutableArray valuesCache;

    @Override
    public abstract Object get(Object key);

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEmpty() {
        // Returns false without looking at the entries, so every instance reports itself as
        // non-empty.
        return false;
    }

    @Override
    public final Object getOrDefault(Object key, Object value) {
        Object v = get(key);
        // A key mapped to null and a missing key both return the caller's default, because only a
        // non-null result from get counts.
        return v != null ? v : value;
    }

    @Override
    public final boolean containsKey(Object key) { return get(key) != null; }

    @Override
    public final boolean containsValue(Object value) {
        ReadOnlyCollection values;
        if (valuesCache != null) {
            values = valuesCache;
        } else {
            ArrayEntryMap arrayEntryMap = (ArrayEntryMap) this;
            // The view wraps the subclass's entries array directly and is stored in valuesCache,
            // so later calls to values() return this same object.
            ImmutableArray values2 = new ImmutableArray(1, 1, arrayEntryMap.entries);
            values = values2;
            valuesCache = values2;
        }
        // Membership is decided by the values view's contains rather than by a loop here.
        return values.contains(value);
    }

    @Override
    public final Set entrySet() {
        ImmutableEntrySet entrySetCache;
        if (this.entrySetCache != null) {
            entrySetCache = this.entrySetCache;
        } else {
            // The entry set shares the entries array, and its third argument becomes that set's
            // size().
            this.entrySetCache = new ImmutableEntrySet((ArrayEntryMap) this, ((ArrayEntryMap) this).entries, 1);
            entrySetCache = this.entrySetCache;
        }
        return entrySetCache;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Map) {
            Map otherMap = (Map) object;
            // Comparing entry sets lets this map equal any Map implementation with equal entries,
            // whatever its class.
            return entrySet().equals(otherMap.entrySet());
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        ImmutableEntrySet entrySetCache;
        if (this.entrySetCache != null) {
            entrySetCache = this.entrySetCache;
        } else {
            ArrayEntryMap arrayEntryMap = (ArrayEntryMap) this;
            entrySetCache = new ImmutableEntrySet(arrayEntryMap, arrayEntryMap.entries, 1);
            this.entrySetCache = entrySetCache;
        }
        // Summing entry hashes matches the Map hashCode rule, so the result does not depend on
        // iteration order. Entries hashing to 3 and 5 give 8, and overflow simply wraps around in
        // int arithmetic.
        ReadOnlyIterator readOnlyIterator = (ReadOnlyIterator) entrySetCache.iterator();
        int hashCode = 0;
            while (readOnlyIterator.hasNext()) {
                Object next = readOnlyIterator.next();
                hashCode += next != null ? next.hashCode() : 0;
            }
        return hashCode;
    }

    @Override
    public final String toString() {
        // min(8, 2^30) is just 8, an initial capacity for the builder, which grows as needed.
        StringBuilder sb = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        sb.append('{');
        // The flag stays true only before the first entry, so the separator goes between entries,
        // giving output such as {a=1, b=2}.
        boolean z = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) (ImmutableEntrySet) entrySet()) {
            if (!z) {
                sb.append(", ");
            }
            z = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Set keySet() {
        ImmutableKeySet keySetCache;
        if (this.keySetCache != null) {
            keySetCache = this.keySetCache;
        } else {
            ImmutableEntryMap immutableEntryMap = this;
            // The key set wraps its own array view over the same entries and is cached, so later
            // keySet() calls return this same object.
            ImmutableKeySet keySetCache2 = new ImmutableKeySet((ArrayEntryMap) immutableEntryMap, new ImmutableArray(0, 1, ((ArrayEntryMap) immutableEntryMap).entries));
            this.keySetCache = keySetCache2;
            keySetCache = keySetCache2;
        }
        return keySetCache;
    }

    @Override
    public final Collection values() {
        ReadOnlyCollection values;
        if (this.valuesCache != null) {
            values = this.valuesCache;
        } else {
            ArrayEntryMap arrayEntryMap = (ArrayEntryMap) this;
            ImmutableArray values2 = new ImmutableArray(1, 1, arrayEntryMap.entries);
            values = values2;
            this.valuesCache = values2;
        }
        return values;
    }

    @Override
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        // Writes are rejected, so the contents never change after construction.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        // Rejected for the same reason as put, even when the given map is empty.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object obj) {
        // Rejected even when the key is absent.
        throw new UnsupportedOperationException();
    }
}
