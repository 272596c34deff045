package app.proto;

/**
 * The value PingEncoder writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class Ping {
    public final Object field1;

    public Ping(Object field1) {
        this.field1 = field1;
    }
}
