package app.codec.schema;

/**
 * The value OneLevelSchemaEncoder writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class OneLevel {
    public final Object field1;

    public OneLevel(Object field1) {
        this.field1 = field1;
    }
}
