package app.proto;

/**
 * The kinds of events the EventLogger files.
 */
public enum EventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
