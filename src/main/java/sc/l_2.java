package sc;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The minified kotlin.collections.CollectionsKt: R is toList (a copy), V is toMutableList.
 */
public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> R(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> V(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
