/*
 * A BackedList that also carries the RandomAccess marker; the constructor passes every argument
 * straight to BackedList.
 */
package app.proto;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends BackedList implements RandomAccess {
    public WrappedRandomAccessList(MultimapBase owner, Object key, List delegate, BackedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
