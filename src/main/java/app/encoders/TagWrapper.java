package app.encoders;

/** Puts a text between an opening and a closing tag. */
public final class TagWrapper {
    private TagWrapper() {
    }

    public static String wrap(String open, String text, String close) {
        return open + text + close;
    }
}
