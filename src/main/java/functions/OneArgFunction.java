package functions;

import kotlin.jvm.functions.Function1;

/** The stripped-package name of Kotlin's one-argument function type. */
public interface OneArgFunction extends Function1 {
}
