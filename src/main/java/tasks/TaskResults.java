package tasks;

/** The stripped-package factory of finished task handles. */
public final class TaskResults {
    private TaskResults() {
    }

    public static TaskHandle completed(Object result) {
        return new TaskHandle(result);
    }
}
