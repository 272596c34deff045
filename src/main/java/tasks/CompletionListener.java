package tasks;

/** Told that a task finished. */
public interface CompletionListener {
    void onComplete(TaskHandle task);
}
