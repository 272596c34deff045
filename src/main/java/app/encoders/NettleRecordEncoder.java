package app.encoders;

import encoding.MessageEncoder;

/**
 * The instance ConfigRegistry.configure pairs with NettleRecord. It carries no per-call state.
 */
public final class NettleRecordEncoder implements MessageEncoder
{
    public static final NettleRecordEncoder INSTANCE = new NettleRecordEncoder();

    // Field tags 1 to 3, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Adding tag 4 means wrapping this whole expression in one more withProperty and nextField
        // pair.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
