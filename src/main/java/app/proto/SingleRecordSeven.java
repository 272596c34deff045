package app.proto;

/**
 * The value SingleSchemaSeven writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class SingleRecordSeven {
    public final Object field1;

    public SingleRecordSeven(Object field1) {
        this.field1 = field1;
    }
}
