package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The stripped-package Kotlin getOrNull (index first, as the recovered screens call it). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
