package jd

import kotlinx.coroutines.internal.a_2

abstract class l0_2 : u_2() {
    // Use count; a unit of 1 shl 32 marks a user that keeps the loop alive
    @JvmField
    var u: Long = 0L

    @JvmField
    var v: Boolean = false

    @JvmField
    var w: a_2<f0_2<*>>? = null

    // Takes the next queued task and runs it; false when nothing is queued
    fun A0(): Boolean {
        val queue = w ?: return false
        val head = queue.b
        var next: Any? = null
        if (head != queue.c) {
            val elements = queue.a
            next = elements[head]
            elements[head] = null
            // The index wraps with a mask, so the array size must stay a power of two.
            queue.b = (head + 1) and (elements.size - 1)
            if (next == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        val task = next as f0_2<*>? ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}

    fun x0(z: Boolean = true) {
        // Drops what z0 added for the same kind of user: one 1 shl 32 unit for an unconfined one, one
        // for a shared one; shutdown runs only when the count reaches zero and v was set.
        u -= if (z) 4294967296L else 1L
        if (u > 0L) return
        if (v) shutdown()
    }

    // Adds a task to the ring buffer, doubling it once it is full
    fun y0(task: f0_2<*>) {
        var queue = w
        if (queue == null) {
            queue = a_2()
            w = queue
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.c = newTail
        val head = queue.b
        // Tail meeting head means full: an array twice the size replaces it, with head reset to 0
        // and tail to the old size, e.g. 8 to 16, tail 8.
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, 0, head, elements.size)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    fun z0(z: Boolean) {
        // z0(true) adds a 1 shl 32 unit; z0(false) adds 1 and sets v.
        u += if (z) 4294967296L else 1L
        if (!z) v = true
    }
}
