package app.proto;

/**
 * The details of one event, the key its timestamps are filed under.
 */
public final class EventDetails {
    public final String name;

    public EventDetails(String name) {
        this.name = name;
    }
}
