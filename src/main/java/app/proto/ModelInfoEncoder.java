package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for ModelInfo. Its static block runs once at class load and builds tag properties for
 * fields 1 to 5 with the default number encoding.
 */
public final class ModelInfoEncoder implements ValueEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelInfo modelInfo = (ModelInfo) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 to 5, each built on the previous one.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // Each field starts from the map before it, so dropping or reordering a line changes every
        // later field.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        HashMap field3 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field2, 3, encoding));
        HashMap field4 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field3, 4, encoding));
        HashMap field5 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field4, 5, encoding));
        androidx.activity.g_2.d(field5);
    }
}
