package app.encoders;

/**
 * The value RobinRecordEncoder writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class RobinRecord {
    public final Object field1;
    public final Object field2;

    public RobinRecord(Object field1, Object field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
