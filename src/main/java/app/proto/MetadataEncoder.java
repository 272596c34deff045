package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for Metadata. Its static block prepares tag properties for three fields using
 * NumberEncoding.DEFAULT.
 */
public final class MetadataEncoder implements ValueEncoder {
    public static final MetadataEncoder INSTANCE = new MetadataEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Metadata metadata = (Metadata) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 to 3, each built on the previous one.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // field2 depends on field1 and field3 on field2, so the order matters.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        HashMap field3 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field2, 3, encoding));
        androidx.activity.g_2.d(field3);
    }
}
