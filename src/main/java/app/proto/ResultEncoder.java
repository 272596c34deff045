package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for Result. Its static block prepares tag properties for five fields with
 * NumberEncoding.DEFAULT.
 */
public final class ResultEncoder implements ValueEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Result result = (Result) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 to 5, each built on the previous one.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // Each field depends on the previous map, so reordering these lines alters later fields.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        HashMap field3 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field2, 3, encoding));
        HashMap field4 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field3, 4, encoding));
        HashMap field5 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field4, 5, encoding));
        androidx.activity.g_2.d(field5);
    }
}
