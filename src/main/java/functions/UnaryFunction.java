package functions;

import kotlin.jvm.functions.Function1;

/** The stripped-package name of Kotlin's one-argument function type, as the multi handlers use it. */
public interface UnaryFunction extends Function1 {
}
