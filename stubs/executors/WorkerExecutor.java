/*
 * Stand-in for an obfuscated ML Kit internal (not served): ML Kit's worker executor, one
 * background thread that runs the tasks in order.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerExecutor implements Executor {
    public static final WorkerExecutor INSTANCE = new WorkerExecutor();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ml-kit-worker");
        thread.setDaemon(true);
        return thread;
    });

    private WorkerExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
