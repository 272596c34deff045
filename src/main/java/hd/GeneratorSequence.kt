package hd

/**
 * calculates and returns the next object
 * it is based on the previous value
 */
internal class GeneratorSequence<T: Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
): Sequence<T> {
    /**
     * returns an iterator which calculates
     * the next object in the sequence
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {

        // Holds the value that next() will return, or null once the sequence has ended.
        private var nextItem: T? = null

        /**
         * the function will either have a next object(1) or will not have a next object(0)
         * -1 is used to signal that the next object has not been calculated
         * -2 signals that the initial value function has to be used to calculate the next object,
         * so that it is used on the first generation
        */
        private var nextState: Int = -2

        private fun calcNext() {
            // The first value comes from the initial function and each later one from the previous
            // value. nextItem is non-null here because nextState is -1 only after a value was returned.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            // Each iterator starts from -2, so every iteration calls the initial function again.
            if (nextState < 0) calcNext()
            // Once a null has been produced, every later call throws.
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            /**
             * calculate the next object only when it is requested
             * in this way we are waiting for the next object by flagging it with -1
             * when it is requested, the object
             * is calculated and nextState will be 1(has a next obj) or 0(no more objs)
             */
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Computes at most one pending value, so repeated hasNext calls do not advance.
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
