package scheduler;

/**
 * One step over a query's result (a cursor): the shape of transport-runtime's SQLiteEventStore.Function,
 * which is package-private there.
 */
public interface EventStore {
    interface Step {
        Object apply(Object result);
    }
}
