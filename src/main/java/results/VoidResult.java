package results;

import kotlin.Unit;

/** The stripped-package name of Kotlin's Unit value, which the recovered lambdas return. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
