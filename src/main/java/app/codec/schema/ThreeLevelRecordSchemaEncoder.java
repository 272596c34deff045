package app.codec.schema;

import androidx.activity.f_2;
import androidx.activity.g_2;
import androidx.fragment.app.y0_2;

import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder for ThreeLevelRecord values, reached through the shared INSTANCE.
 */
public final class ThreeLevelRecordSchemaEncoder implements ValueEncoder {
    /**
     * Assigned before the static block runs; there tag 1 sits innermost and tag 3 outermost.
     */
    public static final ThreeLevelRecordSchemaEncoder INSTANCE = new ThreeLevelRecordSchemaEncoder();

    static {
        // Tags 1 to 3 with the default option
        g_2.d(f_2.m(ProtoField.class, y0_2.h(f_2.m(ProtoField.class, y0_2.h(f_2.m(ProtoField.class, new Tag(1, Option.DEFAULT)), 2, Option.DEFAULT)), 3, Option.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Both casts run first, so other types fail with ClassCastException.
        ThreeLevelRecord threeLevelRecord = (ThreeLevelRecord) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
