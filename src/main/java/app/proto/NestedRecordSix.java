package app.proto;

/**
 * The value NestedSchemaSix writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class NestedRecordSix {
    public final Object field1;
    public final Object field2;

    public NestedRecordSix(Object field1, Object field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
