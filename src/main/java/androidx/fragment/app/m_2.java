package androidx.fragment.app;

/**
 * R8's outline of a string concatenation: text followed by a number.
 */
public final class m_2 {
    private m_2() {
    }

    public static String d(String text, int number) {
        return text + number;
    }

    public static String f(String start, Object value, String end) {
        return start + value + end;
    }
}
