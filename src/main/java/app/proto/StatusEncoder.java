/*
 * Writes a Status to an ObjectEncoderContext as three fields under tags 1 to 3, all in
 * EncodingMode.DEFAULT, adding them in tag order. INSTANCE is shared and keeps no state.
 */
package app.proto;

import app.encoders.FieldChain;
import com.google.firebase.encoders.ObjectEncoder;
import app.encoders.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class StatusEncoder implements ObjectEncoder<Object> {
    public static final StatusEncoder INSTANCE = new StatusEncoder();
    /**
     * FIELDS[i] carries tag i + 1; encode reads indexes 0 to 2.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Other types throw ClassCastException here, before any field is added.
        Status status = (Status) value;
        context.add(FIELDS[0], status.field1);
        context.add(FIELDS[1], status.field2);
        context.add(FIELDS[2], status.field3);
    }

    static {
        // Tag properties of fields 1 to 3, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // Each map after the first is made from the line above, so the order of these three lines
        // is fixed.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        FieldDescriptors.build(field3);
    }
}
