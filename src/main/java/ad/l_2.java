package ad;

import kotlin.jvm.functions.Function1;

/**
 * The minified kotlin.jvm.functions.Function1: g is its invoke.
 */
public interface l_2<P, R> extends Function1<P, R> {
    R g(P value);

    @Override
    default R invoke(P value) {
        return g(value);
    }
}
