package app.encoders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** The minified static holder the recovered screens call for lazy values and coroutine launches. */
public final class fb_2 {
    private fb_2() {
    }

    /** A lazy value; mode 3 is LazyThreadSafetyMode.NONE. */
    public static <T> Lazy<T> G(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
