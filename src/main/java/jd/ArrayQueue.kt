package jd

/**
 * The ring buffer an event loop queues its tasks in: the elements (a power of two in size,
 * starting at 16), the head and the tail.
 */
class ArrayQueue<T : Any> {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var head = 0

    @JvmField
    var tail = 0
}
