/*
 * Iterates over a BackedCollection's current backing collection and fails fast once the parent has
 * switched to a different one. Reads go through validate first. remove goes straight to the
 * delegate, then lowers the owner's total count and notifies the parent.
 */
package app.proto;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CollectionIterator implements Iterator {
    public final Collection collection;
    public final Iterator delegate;
    public final BackedCollection parentListCollection;

    public CollectionIterator(BackedCollection parent) {
        this.parentListCollection = parent;
        this.collection = parent.delegate;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public CollectionIterator(BackedCollection parent, ListIterator listIterator) {
        this.parentListCollection = parent;
        this.collection = parent.delegate;
        this.delegate = listIterator;
    }

    // Fails when the parent's backing collection was replaced since this iterator was created.
    final void validate() {
        BackedCollection parent = this.parentListCollection;
        parent.refresh();
        // The check is by identity, so a new backing collection with equal contents still counts
        // as replaced.
        if (parent.delegate != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        validate();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        validate();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // If the delegate's remove throws, as a standard iterator does when next was not called
        // first, the count below is left untouched.
        this.delegate.remove();
        BackedCollection parent = this.parentListCollection;
        // Each value removed leaves the multimap one value smaller.
        parent.owner.totalSize--;
        parent.afterRemove();
    }
}
