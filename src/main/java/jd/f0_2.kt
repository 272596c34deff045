package jd

/**
 * A task an event loop (l0_2) queues and runs.
 */
abstract class f0_2<T> : Runnable
