package lists;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The stripped-package Kotlin collection helpers the recovered screens call. */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
