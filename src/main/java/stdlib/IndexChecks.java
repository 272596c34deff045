package stdlib;

import kotlin.collections.CollectionsKt;

/** The stripped-package Kotlin index check of forEachIndexed loops. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
