/*
 * Builds a full read-only List from only get and size. Iteration goes through ReadOnlyIterator,
 * and searches scan by index with Objects.equals, so null elements match. subList, equals and
 * hashCode copy the elements into an ArrayList and use its behaviour. Each mutator throws
 * UnsupportedOperationException.
 */
package app.codec.schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * A list that cannot be changed, read by index.
 */
public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    @Override
    public abstract Object get(int index);

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyIterator(this, index);
    }

    @Override
    public int indexOf(Object element) {
        // Scans from the front, so with duplicates the first index wins; lastIndexOf scans from
        // the back instead.
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(element, get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        for (int i = size() - 1; i >= 0; i--) {
            if (Objects.equals(element, get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List subList(int from, int to) {
        // The sublist is a view of a copy, so it does not follow this list; bad bounds throw from
        // ArrayList.subList.
        return Collections.unmodifiableList(new ArrayList<Object>(this).subList(from, to));
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // Any List with equal elements in the same order compares equal, as the List contract
        // asks.
        return object instanceof List && new ArrayList<Object>(this).equals(object);
    }

    @Override
    public int hashCode() {
        // Copying yields the standard List hash, so lists that are equal hash alike.
        return new ArrayList<Object>(this).hashCode();
    }
}
