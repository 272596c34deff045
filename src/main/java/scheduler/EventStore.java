package scheduler;

import metrics.DroppedEvent;

/** The stripped-package event store the merged MultiCallback reports dropped events to. */
public interface EventStore {
    void recordDropped(int id, DroppedEvent.Reason reason, String source);

    /** One step over a query's result (a cursor). */
    interface Step {
        Object apply(Object result);
    }
}
