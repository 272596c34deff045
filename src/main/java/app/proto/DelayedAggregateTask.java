/*
 * Runnable that adds one (key, timestamp) pair to the logger's pending multimap for
 * AGGREGATED_ON_DEVICE_TEXT_DETECTION. If the logger's shouldLog accepts that type at the current
 * elapsed realtime, it records that time in lastLoggedTimes and hands a dispatch task to the
 * worker executor.
 */
package app.proto;

import android.os.SystemClock;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;

public final class DelayedAggregateTask implements Runnable {
  public final EventLogger owner;
  public final Object key;
  public final long timestampMillis;
  public final executors.TaskCallback callback;

  public DelayedAggregateTask(
      EventLogger performanceTracerServiceImpl, EventDetails flatPerfEventObject, long tsMs,
      executors.TaskCallback statsCallback) {
    EventType defaultType = EventType.UNKNOWN_EVENT;
    owner = performanceTracerServiceImpl;
    key = flatPerfEventObject;
    timestampMillis = tsMs;
    callback = statsCallback;
  }

  @Override
  public final void run() {
    EventType type = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
    EventLogger logger = this.owner;
    HashMap events = logger.pendingEvents;
    if (!events.containsKey(type)) {
      // The multimap is created the first time an event of this type arrives and is reused after
      // that, so earlier pairs build up.
      events.put(type, ArrayListMultimap.create());
    }
    Multimap values = (ListMultimap) events.get(type);
    Long timestamp = timestampMillis;
    values.put(key, timestamp);
    // elapsedRealtime is a monotonic clock, unlike wall time, so changes to the device clock do
    // not affect the comparison.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Dispatches the collected events only when the logger accepts this type at the current time.
    if (logger.shouldLog(type, elapsedRealtime)) {
      // The time is stored before dispatch is queued, so any later run of this task sees it in
      // lastLoggedTimes.
      logger.lastLoggedTimes.put(type, elapsedRealtime);
      executors.WorkerExecutor.INSTANCE.execute(new dispatch.IndexedRunnable(2, logger, type, callback));
    }
  }
}
