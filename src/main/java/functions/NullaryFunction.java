package functions;

import kotlin.jvm.functions.Function0;

/** The stripped-package name of Kotlin's no-argument function type. */
public interface NullaryFunction extends Function0 {
}
