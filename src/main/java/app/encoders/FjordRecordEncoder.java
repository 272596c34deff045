package app.encoders;

import encoding.MessageEncoder;

/**
 * The shared instance registered for FjordRecord. The class has no fields, so one instance serves
 * every caller.
 */
public final class FjordRecordEncoder implements MessageEncoder
{
    public static final FjordRecordEncoder INSTANCE = new FjordRecordEncoder();

    // Field tags 1 to 3, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Tags nest inside out: ProtoFieldImpl(1) is innermost and tag 3 is the outermost
        // nextField.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
