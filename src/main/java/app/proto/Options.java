package app.proto;

/**
 * The value OptionsEncoder writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class Options {
    public final Object field1;
    public final Object field2;

    public Options(Object field1, Object field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
