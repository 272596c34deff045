package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for SessionStats. Its static block runs once at class load and prepares tag properties
 * for nine fields, all using the default number encoding.
 */
public final class SessionStatsEncoder implements ValueEncoder {
    public static final SessionStatsEncoder INSTANCE = new SessionStatsEncoder();

    @Override
    public final void encode(Object value, Object context) {
        SessionStats sessionStats = (SessionStats) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 to 9, each built on the previous one.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // Each field is derived from the one before it, so the nine lines form one ordered chain.
        // A new field goes after field9.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        HashMap field3 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field2, 3, encoding));
        HashMap field4 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field3, 4, encoding));
        HashMap field5 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field4, 5, encoding));
        HashMap field6 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field5, 6, encoding));
        HashMap field7 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field6, 7, encoding));
        HashMap field8 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field7, 8, encoding));
        HashMap field9 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field8, 9, encoding));
        androidx.activity.g_2.d(field9);
    }
}
