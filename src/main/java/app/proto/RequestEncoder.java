package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for Request. Its static block runs once at class load and prepares tag properties for
 * seven fields, all with NumberEncoding.DEFAULT.
 */
public final class RequestEncoder implements ValueEncoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Request request = (Request) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 to 7, each built on the previous one.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // Every step reads the previous map, so a new field goes after field7 to leave fields 1 to
        // 7 unchanged.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        HashMap field3 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field2, 3, encoding));
        HashMap field4 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field3, 4, encoding));
        HashMap field5 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field4, 5, encoding));
        HashMap field6 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field5, 6, encoding));
        HashMap field7 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field6, 7, encoding));
        androidx.activity.g_2.d(field7);
    }
}
