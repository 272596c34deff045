package tasks;

/** The next step after a task's success. */
public interface SuccessStep {
    TaskHandle then(Object result) throws Exception;
}
