/*
 * Stand-in for an obfuscated ML Kit internal (not served): R8's group of ML Kit's small runnables,
 * the kind selecting the body. Kind 2 logs a logger's events of one type together.
 */
package dispatch;

import executors.AggregatedLogger;
import executors.TaskCallback;

public final class IndexedRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;
    private final TaskCallback callback;

    public IndexedRunnable(int kind, Object target, Object argument, TaskCallback callback) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((AggregatedLogger) target).logAggregated(argument, callback);
        }
    }
}
