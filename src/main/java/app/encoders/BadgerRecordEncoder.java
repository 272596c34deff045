/*
 * Serializes a BadgerRecord for the Firebase encoders framework by adding its ten values, field1
 * through field10, to the encoder context under field tags 1 through 10. ConfigRegistry.configure
 * registers the shared INSTANCE for BadgerRecord. The encoder keeps no state between calls, so
 * that one instance serves every record, and the only thing that ties a value to its tag is its
 * position in FIELDS.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class BadgerRecordEncoder implements ObjectEncoder<Object>
{
    public static final BadgerRecordEncoder INSTANCE = new BadgerRecordEncoder();
    /**
     * Indexed from zero, so FIELDS[i] carries tag i + 1, and FIELDS[9] carries tag 10. encode
     * reads the entries by position, so reordering this array moves values onto other tags.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT), ProtoFieldImpl.field(6, EncodingMode.DEFAULT), ProtoFieldImpl.field(7, EncodingMode.DEFAULT), ProtoFieldImpl.field(8, EncodingMode.DEFAULT), ProtoFieldImpl.field(9, EncodingMode.DEFAULT), ProtoFieldImpl.field(10, EncodingMode.DEFAULT)};

    // Field tags 1 to 10, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class,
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

    /**
     * Makes one ctx.add call per field in tag order 1 to 10. An IOException from the context
     * leaves the method at once, and the remaining fields are never added.
     */
    @Override
    public final void encode(Object value, ObjectEncoderContext ctx) throws IOException {
        // A value that is not a BadgerRecord throws ClassCastException here, before any field
        // reaches the context.
        BadgerRecord record = (BadgerRecord) value;
        ctx.add(FIELDS[0], record.field1);
        ctx.add(FIELDS[1], record.field2);
        ctx.add(FIELDS[2], record.field3);
        ctx.add(FIELDS[3], record.field4);
        ctx.add(FIELDS[4], record.field5);
        ctx.add(FIELDS[5], record.field6);
        ctx.add(FIELDS[6], record.field7);
        ctx.add(FIELDS[7], record.field8);
        ctx.add(FIELDS[8], record.field9);
        ctx.add(FIELDS[9], record.field10);
    }
}
