package text;

import kotlin.text.StringsKt;

/** The stripped-package Kotlin trim the merged MultiCallback calls. */
public final class Texts {
    private Texts() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
