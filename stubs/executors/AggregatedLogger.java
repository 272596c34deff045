/*
 * Stand-in for an obfuscated ML Kit internal (not served): a logger that logs the events filed
 * under a type together.
 */
package executors;

public interface AggregatedLogger {
    void logAggregated(Object type, TaskCallback callback);
}
