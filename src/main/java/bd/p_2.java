package bd;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The minified kotlin.jvm.internal.Reflection: a is getOrCreateKotlinClass.
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
