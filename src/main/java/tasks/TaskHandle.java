package tasks;

/** The stripped-package handle of a finished task: its result. */
public final class TaskHandle {
    public final Object result;

    public TaskHandle(Object result) {
        this.result = result;
    }
}
