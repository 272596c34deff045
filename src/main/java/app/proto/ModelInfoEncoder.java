/*
 * Writes a ModelInfo to a Firebase ObjectEncoderContext as five fields with tags 1 to 5, all in
 * EncodingMode.DEFAULT. encode casts the value and adds field1 to field5 in tag order through the
 * FIELDS descriptors. The one INSTANCE holds no state and serves every call.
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

public final class ModelInfoEncoder implements ObjectEncoder<Object> {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    /**
     * FIELDS[i] carries tag i + 1, and the array must cover every index encode uses, 0 to 4.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Other types throw ClassCastException here, before the context receives any field.
        ModelInfo modelInfo = (ModelInfo) value;
        context.add(FIELDS[0], modelInfo.field1);
        context.add(FIELDS[1], modelInfo.field2);
        context.add(FIELDS[2], modelInfo.field3);
        context.add(FIELDS[3], modelInfo.field4);
        context.add(FIELDS[4], modelInfo.field5);
    }

    static {
        // Tag properties of fields 1 to 5, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // The chain starts from a new ProtoField for tag 1, and every later line needs the
        // variable from the line above.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        HashMap field4 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field3, 4, encoding));
        HashMap field5 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field4, 5, encoding));
        FieldDescriptors.build(field5);
    }
}
