/*
 * Serializes a CraneRecord for the Firebase encoders framework by adding field1 through field5 to
 * the context under tags 1 through 5. ConfigRegistry.configure registers the shared INSTANCE for
 * CraneRecord, and the encoder keeps nothing between calls.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class CraneRecordEncoder implements ObjectEncoder<Object>
{
    public static final CraneRecordEncoder INSTANCE = new CraneRecordEncoder();
    /**
     * Indexed from zero, so FIELDS[4] carries tag 5. Reordering the entries would move values onto
     * other tags.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT)};

    // Field tags 1 to 5, all with the default encoding.
    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class,
                FieldChain.nextField(FieldDescriptors.withProperty(ProtoField.class, new ProtoFieldImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)), 5, mode)));
    }

    /**
     * Makes one ctx.add call per field in tag order. An IOException from the context ends the
     * method, and the later fields are never added.
     */
    @Override
    public final void encode(Object value, ObjectEncoderContext ctx) throws IOException {
        // A value of any other type throws ClassCastException here, before any field is written.
        CraneRecord record = (CraneRecord) value;
        ctx.add(FIELDS[0], record.field1);
        ctx.add(FIELDS[1], record.field2);
        ctx.add(FIELDS[2], record.field3);
        ctx.add(FIELDS[3], record.field4);
        ctx.add(FIELDS[4], record.field5);
    }
}
