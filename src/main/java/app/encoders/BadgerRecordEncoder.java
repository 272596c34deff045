package app.encoders;

import encoding.MessageEncoder;

/**
 * The single encoder that ConfigRegistry.configure registers for BadgerRecord. It keeps no state,
 * so every caller shares this one instance.
 */
public final class BadgerRecordEncoder implements MessageEncoder
{
    public static final BadgerRecordEncoder INSTANCE = new BadgerRecordEncoder();

    // Field tags 1 to 10, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Ten levels nest inside out: ProtoFieldImpl(1) is innermost and each nextField adds one
        // tag, ending with 10 outermost. Adding tag 11 means one more outer wrap and one more
        // closing pair.
        androidx.activity.g_2.d(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)), 5, mode)),
                6, mode)), 7, mode)), 8, mode)), 9, mode)), 10, mode)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw null; }
}
