package androidx.lifecycle;

/**
 * R8's outline of a string concatenation of three parts.
 */
public final class q_2 {
    private q_2() {
    }

    public static String e(String first, String second, String third) {
        return first + second + third;
    }
}
