package app.codec.schema;

import androidx.activity.f_2;
import androidx.activity.g_2;

import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder for OneLevel values, reached through the shared INSTANCE.
 */
public final class OneLevelSchemaEncoder implements ValueEncoder {
    public static final OneLevelSchemaEncoder INSTANCE = new OneLevelSchemaEncoder();

    static {
        // Tag 1 with the default option
        g_2.d(f_2.m(ProtoField.class, new Tag(1, Option.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Both casts run first, so other types fail with ClassCastException.
        OneLevel oneLevel = (OneLevel) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
