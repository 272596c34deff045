package kotlinx.coroutines.internal

/**
 * The ring buffer an event loop (jd.l0_2) queues its tasks in: a, the elements (a power of two
 * in size, starting at 16); b, the head; c, the tail.
 */
class a_2<T : Any> {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var b = 0

    @JvmField
    var c = 0
}
