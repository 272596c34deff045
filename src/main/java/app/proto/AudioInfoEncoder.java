package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for AudioInfo. Its static block runs once at class load and prepares tag properties for
 * six fields, all using NumberEncoding.DEFAULT.
 */
public final class AudioInfoEncoder implements ValueEncoder {
    public static final AudioInfoEncoder INSTANCE = new AudioInfoEncoder();

    @Override
    public final void encode(Object value, Object context) {
        AudioInfo audioInfo = (AudioInfo) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 to 6, each built on the previous one.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // Field n is derived from field n-1, so a new field belongs at the end of the chain, after
        // field6.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        HashMap field3 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field2, 3, encoding));
        HashMap field4 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field3, 4, encoding));
        HashMap field5 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field4, 5, encoding));
        HashMap field6 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field5, 6, encoding));
        androidx.activity.g_2.d(field6);
    }
}
