package id;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The minified kotlin.text.StringsKt facade the recovered code calls: each member hands on to the
 * call it stands for (the trailing int is the mask of the defaulted arguments).
 */
public final class h_2 {
    private h_2() {
    }

    public static int X(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static List<String> a0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence c0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
