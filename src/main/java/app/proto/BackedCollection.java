package app.proto;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The live view of one key's values in a MultimapBase: changes go through to the multimap, and an
 * empty view picks up values added for its key later.
 */
public class BackedCollection extends AbstractCollection {
    public final MultimapBase owner;
    public final Object key;
    public Collection delegate;
    public final BackedCollection ancestor;

    public BackedCollection(MultimapBase owner, Object key, Collection delegate, BackedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /** Takes up the multimap's current collection when this view's one was left empty. */
    public void refresh() {
        if (ancestor != null) {
            ancestor.refresh();
        } else if (delegate.isEmpty()) {
            Collection current = owner.map.get(key);
            if (current != null) {
                delegate = current;
            }
        }
    }

    /** Drops the key from the multimap once its last value is gone. */
    public void afterRemove() {
        if (ancestor != null) {
            ancestor.afterRemove();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    @Override
    public Iterator iterator() {
        refresh();
        return new CollectionIterator(this);
    }

    @Override
    public int size() {
        refresh();
        return delegate.size();
    }

    @Override
    public boolean add(Object value) {
        refresh();
        boolean wasEmpty = delegate.isEmpty();
        boolean added = delegate.add(value);
        if (added) {
            owner.totalSize++;
            if (wasEmpty && ancestor == null) {
                owner.map.put(key, delegate);
            }
        }
        return added;
    }
}
