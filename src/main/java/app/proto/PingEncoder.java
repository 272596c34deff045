package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for Ping. Only one field is set up, so there is no chain of maps.
 */
public final class PingEncoder implements ValueEncoder {
    public static final PingEncoder INSTANCE = new PingEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Ping ping = (Ping) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of field 1.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        androidx.activity.g_2.d(field1);
    }
}
