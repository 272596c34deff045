package hd

/**
 * calculates and returns the next object
 * it is based on the previous value
 */
internal class GeneratorSequence<T: Any>(
    private val a: () -> T?,
    private val b: (T) -> T?
): Sequence<T> {
    /**
     * returns an iterator which calculates
     * the next object in the sequence
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {

        // Holds the value that next() will return, or null once the sequence has ended.
        private var s: T? = null

        /**
         * the function will either have a next object(1) or will not have a next object(0)
         * -1 is used to signal that the next object has not been calculated
         * -2 signals that the initial value function has to be used to calculate the next object,
         * so that it is used on the first generation
        */
        private var t: Int = -2

        private fun a() {
            // The first value comes from the initial function and each later one from the previous
            // value. s is non-null here because t is -1 only after a value was returned.
            s = if (t == -2) this@GeneratorSequence.a() else b(s!!)
            t = if (s == null) 0 else 1
        }

        override fun next(): T {
            // Each iterator starts from -2, so every iteration calls the initial function again.
            if (t < 0) a()
            // Once a null has been produced, every later call throws.
            if (t == 0) throw NoSuchElementException()
            val r = s as T
            /**
             * calculate the next object only when it is requested
             * in this way we are waiting for the next object by flagging it with -1
             * when it is requested, the object
             * is calculated and t will be 1(has a next obj) or 0(no more objs)
             */
            t = -1
            return r
        }

        override fun hasNext(): Boolean {
            // Computes at most one pending value, so repeated hasNext calls do not advance.
            if (t < 0) a()
            return t == 1
        }
    }
}
