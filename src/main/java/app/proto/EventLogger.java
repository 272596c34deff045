package app.proto;

import com.google.common.collect.ListMultimap;

import executors.AggregatedLogger;
import executors.TaskCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Files event timestamps per event type until they are logged together: a type is logged at most
 * once per interval.
 */
public class EventLogger implements AggregatedLogger {
    public static final long INTERVAL_MILLIS = 30_000L;

    public final HashMap<EventType, ListMultimap<Object, Long>> pendingEvents = new HashMap<>();
    public final Map<EventType, Long> lastLoggedTimes = new HashMap<>();

    public boolean shouldLog(EventType type, long now) {
        Long last = lastLoggedTimes.get(type);
        return last == null || now - last >= INTERVAL_MILLIS;
    }

    /** Hands the filed events of a type, each key with its timestamps, to the callback. */
    @Override
    public void logAggregated(Object type, TaskCallback callback) {
        ListMultimap<Object, Long> events = pendingEvents.remove(type);
        if (events != null) {
            for (Object key : events.keySet()) {
                List<Long> timestamps = events.get(key);
                callback.onEvents(type, key, timestamps);
            }
        }
    }
}
