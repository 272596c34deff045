package app.encoders;

import encoding.MessageEncoder;

/**
 * The shared stateless instance that ConfigRegistry.configure registers for CoveRecord.
 */
public final class CoveRecordEncoder implements MessageEncoder {
    public static final CoveRecordEncoder INSTANCE = new CoveRecordEncoder();

    // Field tags 1 to 3, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Innermost is tag 1; each enclosing nextField call adds the next tag, ending at 3.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
