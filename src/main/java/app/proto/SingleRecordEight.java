package app.proto;

/**
 * The value SingleSchemaEight writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class SingleRecordEight {
    public final Object field1;

    public SingleRecordEight(Object field1) {
        this.field1 = field1;
    }
}
