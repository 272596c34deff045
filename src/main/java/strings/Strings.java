package strings;

import kotlin.text.StringsKt;

/** The stripped-package Kotlin string helpers the recovered screens call. */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
