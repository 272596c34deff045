package jd

/**
 * A task an EventLoop queues and runs.
 */
abstract class DispatchedTask<T> : Runnable
