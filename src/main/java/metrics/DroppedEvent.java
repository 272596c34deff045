package metrics;

/** The stripped-package reason a queued event was dropped. */
public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        MAX_RETRIES_REACHED,
        CACHE_FULL,
    }
}
