package app.encoders;

import encoding.MessageEncoder;

/**
 * The shared stateless instance that ConfigRegistry.configure registers for CraneRecord.
 */
public final class CraneRecordEncoder implements MessageEncoder
{
    public static final CraneRecordEncoder INSTANCE = new CraneRecordEncoder();

    // Field tags 1 to 5, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Five levels nest inside out: ProtoFieldImpl(1) is innermost and tag 5 is outermost. The
        // closing parentheses must balance all five.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)), 5, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
