package i2

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

/** What each arguments class's fromBundle(Bundle) is looked up with: its parameter types. */
internal val methodSignature = arrayOf<Class<*>>(Bundle::class.java)

/** The fromBundle methods found so far, by arguments class. */
internal val methodMap = HashMap<KClass<out NavArgs>, Method>()

/**
 * Lazily creates the navigation arguments from the bundle on first access and caches them.
 */

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            var invokeCache = cached
            // After the first success, the bundle producer is never called again.
            if(invokeCache != null) return invokeCache
            val bundle = argumentProducer()
            var cacheKey = methodMap[navArgsClass]
            if (cacheKey == null) {
                // The args class must declare a static fromBundle method, or NoSuchMethodException
                // is thrown.
                cacheKey = navArgsClass.java.getMethod("fromBundle", *methodSignature)
                // Save a reference to the method
                methodMap[navArgsClass] = cacheKey
            }
            @Suppress("UNCHECKED_CAST")
            invokeCache = cacheKey.invoke(null, bundle) as Args
            // Cache the newly-created Args instance
            cached = invokeCache
            return invokeCache
        }

    /**
     * True only after value has been read once without throwing.
     */
    override fun isInitialized(): Boolean = cached != null


}
