package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for Event. The static block runs once at class load and builds tag properties for proto
 * fields 1 to 4, all using NumberEncoding.DEFAULT.
 */
public final class EventEncoder implements ValueEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Event event = (Event) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 to 4, each built on the previous one.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // nextField takes the previous map, so these lines must stay in this order.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        HashMap field3 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field2, 3, encoding));
        HashMap field4 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field3, 4, encoding));
        androidx.activity.g_2.d(field4);
    }
}
