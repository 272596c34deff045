package rc;

import kotlin.Unit;

/**
 * The minified kotlin.Unit: a is its one value.
 */
public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
