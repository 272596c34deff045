package app.proto;

/**
 * The value NestedTripleSchemaFive writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class NestedTripleRecordFive {
    public final Object field1;
    public final Object field2;
    public final Object field3;

    public NestedTripleRecordFive(Object field1, Object field2, Object field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
