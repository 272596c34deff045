package app.proto;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.util.HashMap;

/**
 * Encoder for Settings. Its static block prepares tag properties for two fields with the default
 * number encoding.
 */
public final class SettingsEncoder implements ValueEncoder {
    public static final SettingsEncoder INSTANCE = new SettingsEncoder();

    @Override
    public final void encode(Object value, Object context) {
        Settings settings = (Settings) value;
        EncoderContext output = (EncoderContext) context;
        throw null;
    }

    static {
        // Tag properties of fields 1 and 2, the second built on the first.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        HashMap field1 = androidx.activity.result.d_2.g(ProtoTag.class, new ProtoField(1, encoding));
        // field2 is derived from field1.
        HashMap field2 = androidx.activity.result.d_2.g(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        androidx.activity.g_2.d(field2);
    }
}
