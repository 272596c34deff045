package app.proto;

/**
 * The value ResultEncoder writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class Result {
    public final Object field1;
    public final Object field2;
    public final Object field3;
    public final Object field4;
    public final Object field5;

    public Result(Object field1, Object field2, Object field3, Object field4, Object field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
