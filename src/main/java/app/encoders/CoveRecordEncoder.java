/*
 * Serializes a CoveRecord for the Firebase encoders framework by adding field1, field2 and field3
 * to the context under tags 1, 2 and 3. ConfigRegistry.configure registers the shared, stateless
 * INSTANCE for CoveRecord.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class CoveRecordEncoder implements ObjectEncoder<Object> {
    public static final CoveRecordEncoder INSTANCE = new CoveRecordEncoder();
    /**
     * Indexed from zero, so FIELDS[2] carries tag 3, and encode picks each entry by position.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT)};

    // Field tags 1 to 3, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext ctx) throws IOException {
        // A value that is not a CoveRecord throws ClassCastException here, before anything is
        // written.
        CoveRecord record = (CoveRecord) value;
        ctx.add(FIELDS[0], record.field1);
        ctx.add(FIELDS[1], record.field2);
        ctx.add(FIELDS[2], record.field3);
    }
}
