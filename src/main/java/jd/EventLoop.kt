package jd

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    // Use count; a unit of 1 shl 32 marks a user that keeps the loop alive
    @JvmField
    var useCount: Long = 0L

    @JvmField
    var shared: Boolean = false

    @JvmField
    var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    // Takes the next queued task and runs it; false when nothing is queued
    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        var next: Any? = null
        if (head != queue.tail) {
            val elements = queue.elements
            next = elements[head]
            elements[head] = null
            // The index wraps with a mask, so the array size must stay a power of two.
            queue.head = (head + 1) and (elements.size - 1)
            if (next == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        val task = next as DispatchedTask<*>? ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}

    fun decrementUseCount(unconfined: Boolean = true) {
        // Drops what incrementUseCount added for the same kind of user: one 1 shl 32 unit for an unconfined one, one
        // for a shared one; shutdown runs only when the count reaches zero and shared was set.
        useCount -= if (unconfined) 4294967296L else 1L
        if (useCount > 0L) return
        if (shared) shutdown()
    }

    // Adds a task to the ring buffer, doubling it once it is full
    fun dispatchUnconfined(task: DispatchedTask<*>) {
        var queue = unconfinedQueue
        if (queue == null) {
            queue = ArrayQueue()
            unconfinedQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        // Tail meeting head means full: an array twice the size replaces it, with head reset to 0
        // and tail to the old size, e.g. 8 to 16, tail 8.
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head, elements.size)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        // incrementUseCount(true) adds a 1 shl 32 unit; incrementUseCount(false) adds 1 and sets shared.
        useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) shared = true
    }
}
