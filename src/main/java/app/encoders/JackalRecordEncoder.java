package app.encoders;

import encoding.MessageEncoder;

/**
 * The one instance ConfigRegistry.configure registers for JackalRecord. It holds no state.
 */
public final class JackalRecordEncoder implements MessageEncoder
{
    public static final JackalRecordEncoder INSTANCE = new JackalRecordEncoder();

    // Field tags 1 to 3, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Read this inside out: tag 1 is innermost, and each nextField wraps the previous
        // descriptor with the next tag.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
