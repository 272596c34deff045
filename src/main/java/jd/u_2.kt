package jd

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher an event loop (l0_2) is.
 */
abstract class u_2 : CoroutineDispatcher()
