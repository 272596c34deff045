/*
 * Stand-in for an obfuscated ML Kit internal (not served): told of the events logged together,
 * one key with its timestamps at a time.
 */
package executors;

import java.util.List;

public interface TaskCallback {
    void onEvents(Object type, Object key, List<Long> timestamps);
}
