package app.encoders;

import encoding.MessageEncoder;

/**
 * The shared instance for FlintRecord. With no fields, one instance serves every caller.
 */
public final class FlintRecordEncoder implements MessageEncoder
{
    public static final FlintRecordEncoder INSTANCE = new FlintRecordEncoder();

    // Field tags 1 to 3, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Tags nest inside out, from ProtoFieldImpl(1) to the outermost nextField carrying tag 3.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
