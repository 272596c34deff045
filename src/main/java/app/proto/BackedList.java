/*
 * Gives the key's live view index-based reads and changes; each refreshes first and keeps the
 * owner's total count and key entry in step.
 */
package app.proto;

import java.util.List;
import java.util.ListIterator;

/**
 * The live view of one key's values when they are a list.
 */
public class BackedList extends BackedCollection implements List {
    public BackedList(MultimapBase owner, Object key, List delegate, BackedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }

    private List list() {
        refresh();
        return (List) delegate;
    }

    @Override
    public Object get(int index) {
        return list().get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return list().set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        // A view of a missing key holds a new list not yet in the map, and the first insert
        // registers it: add(0, "a") on empty key k puts k and takes totalSize from 0 to 1.
        boolean wasEmpty = list().isEmpty();
        list().add(index, element);
        owner.totalSize++;
        if (wasEmpty && ancestor == null) {
            owner.map.put(key, delegate);
        }
    }

    @Override
    public boolean addAll(int index, java.util.Collection elements) {
        int before = list().size();
        boolean changed = list().addAll(index, elements);
        owner.totalSize += list().size() - before;
        if (before == 0 && changed && ancestor == null) {
            owner.map.put(key, delegate);
        }
        return changed;
    }

    @Override
    public Object remove(int index) {
        Object removed = list().remove(index);
        owner.totalSize--;
        afterRemove();
        return removed;
    }

    @Override
    public int indexOf(Object element) {
        return list().indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return list().lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // listIterator cannot change the list, so changes go only through methods that update
        // totalSize.
        return java.util.Collections.unmodifiableList(list()).listIterator(index);
    }

    @Override
    public List subList(int from, int to) {
        // A sublist points its ancestor at the root view, so refresh and afterRemove on it act on
        // the whole key's list.
        return new BackedList(owner, key, list().subList(from, to), ancestor == null ? this : ancestor);
    }
}
