package i2

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.reflect.KClass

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
            var cacheKey = f_2.b[navArgsClass]
            if (cacheKey == null) {
                // The args class must declare a static fromBundle method, or NoSuchMethodException
                // is thrown.
                cacheKey = navArgsClass.java.getMethod("fromBundle", *f_2.a)
                // Save a reference to the method
                f_2.b[navArgsClass] = cacheKey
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
