package jd

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The minified kotlinx.coroutines.Dispatchers: b is its IO dispatcher.
 */
object h0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
