package runtime;

import kotlin.jvm.internal.Intrinsics;

/** The stripped-package Kotlin check the recovered screens call, handing on to Intrinsics. */
public final class PropertyChecks {
    private PropertyChecks() {
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
