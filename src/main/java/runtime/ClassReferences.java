package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The stripped-package Kotlin class reference the recovered screens take, handing on to Reflection. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
