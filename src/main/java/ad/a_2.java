package ad;

import kotlin.jvm.functions.Function0;

/**
 * The minified kotlin.jvm.functions.Function0: b is its invoke.
 */
public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
