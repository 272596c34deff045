/*
 * Serializes a RobinRecord for the Firebase encoders framework by adding field1 and field2 under
 * tags 1 and 2. ConfigRegistry.configure registers the shared, stateless INSTANCE for RobinRecord.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class RobinRecordEncoder implements ObjectEncoder<Object> {
    public static final RobinRecordEncoder INSTANCE = new RobinRecordEncoder();
    /**
     * Indexed from zero, so FIELDS[1] carries tag 2, and encode reads each entry by position.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT)};

    // Field tags 1 and 2, both with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext ctx) throws IOException {
        // A value that is not a RobinRecord throws ClassCastException here, before anything is
        // written.
        RobinRecord record = (RobinRecord) value;
        ctx.add(FIELDS[0], record.field1);
        ctx.add(FIELDS[1], record.field2);
    }
}
