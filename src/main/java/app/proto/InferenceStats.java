package app.proto;

/**
 * Inference statistics of one logged event: its key, how many times it happened, and the
 * statistics of its durations (a value with an encoder of its own).
 */
public final class InferenceStats {
    public final Object logEventKey;
    public final Object eventCount;
    public final Object inferenceDurationStats;

    public InferenceStats(Object logEventKey, Object eventCount, Object inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }
}
