package strings;

import kotlin.text.StringsKt;

/** The stripped-package Kotlin indexOf (mask 2: the start index given) the recovered screens call. */
public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
