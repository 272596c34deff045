package app.codec.schema;

import androidx.activity.f_2;
import androidx.activity.g_2;
import androidx.fragment.app.y0_2;

import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder for SixLevel values, reached through the shared INSTANCE.
 */
public final class SixLevelSchemaEncoder implements ValueEncoder {
    /**
     * Assigned before the static block runs, since static fields and blocks initialise in source
     * order; the nesting there puts tag 1 innermost and tag 6 outermost.
     */
    public static final SixLevelSchemaEncoder INSTANCE = new SixLevelSchemaEncoder();

    static {
        // Tags 1 to 6 with the default option
        g_2.d(f_2.m(ProtoField.class,
                y0_2.h(f_2.m(ProtoField.class,
                y0_2.h(f_2.m(ProtoField.class,
                y0_2.h(f_2.m(ProtoField.class,
                y0_2.h(f_2.m(ProtoField.class,
                y0_2.h(f_2.m(ProtoField.class, new Tag(1, Option.DEFAULT)), 2, Option.DEFAULT)), 3, Option.DEFAULT)), 4, Option.DEFAULT)), 5, Option.DEFAULT)), 6, Option.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Both casts run first, so a value or target of another type fails with
        // ClassCastException.
        SixLevel sixLevel = (SixLevel) value;
        EncoderContext encoderContext = (EncoderContext) target;
        throw null;
    }
}
