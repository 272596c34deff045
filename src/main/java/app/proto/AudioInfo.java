package app.proto;

/**
 * The value AudioInfoEncoder writes, one field per tag in tag order (the fields' own names are not known).
 */
public final class AudioInfo {
    public final Object field1;
    public final Object field2;
    public final Object field3;
    public final Object field4;
    public final Object field5;
    public final Object field6;

    public AudioInfo(Object field1, Object field2, Object field3, Object field4, Object field5, Object field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
