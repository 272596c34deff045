package app.proto;

/**
 * The value SingleSchemaNine writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class SingleRecordNine {
    public final Object field1;

    public SingleRecordNine(Object field1) {
        this.field1 = field1;
    }
}
