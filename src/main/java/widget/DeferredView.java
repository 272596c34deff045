package widget;

/** A view state whose refresh waits until it is marked pending (TaskRunnable kind 1). */
public final class DeferredView {
    public boolean pending;
    public int refreshes;

    public void refresh() {
        if (pending) {
            pending = false;
            refreshes++;
        }
    }
}
