package app.encoders;

import encoding.MessageEncoder;

/**
 * The single encoder registered for RobinRecord in ConfigRegistry.configure.
 */
public final class RobinRecordEncoder implements MessageEncoder {
    public static final RobinRecordEncoder INSTANCE = new RobinRecordEncoder();

    // Field tags 1 and 2, both with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // ProtoFieldImpl(1) is the inner descriptor, and nextField wraps it to add tag 2.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
