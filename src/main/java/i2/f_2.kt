package i2

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * What NavArgsLazy looks up each arguments class's fromBundle(Bundle) with (navigation's
 * NavArgsLazyKt): the method's parameter types, and the methods found so far.
 */
object f_2 {
    @JvmField
    val a = arrayOf<Class<*>>(Bundle::class.java)

    @JvmField
    val b = HashMap<KClass<out NavArgs>, Method>()
}
