/*
 * Serializes a FrameInfo through a Firebase ObjectEncoderContext as six fields with tags 1 to 6,
 * all in EncodingMode.DEFAULT. encode casts the value, then adds field1 to field6 in tag order
 * using the descriptors in FIELDS. INSTANCE is shared and keeps no state between calls.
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

public final class FrameInfoEncoder implements ObjectEncoder<Object> {
    public static final FrameInfoEncoder INSTANCE = new FrameInfoEncoder();
    /**
     * FIELDS[i] carries tag i + 1, so index 0 writes field1 under tag 1. The array needs an entry
     * for every add call, or encode throws ArrayIndexOutOfBoundsException.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT), ProtoFieldImpl.field(6, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Any non-FrameInfo value throws ClassCastException here, so nothing partial reaches the
        // context.
        FrameInfo frameInfo = (FrameInfo) value;
        context.add(FIELDS[0], frameInfo.field1);
        context.add(FIELDS[1], frameInfo.field2);
        context.add(FIELDS[2], frameInfo.field3);
        context.add(FIELDS[3], frameInfo.field4);
        context.add(FIELDS[4], frameInfo.field5);
        context.add(FIELDS[5], frameInfo.field6);
    }

    static {
        // Tag properties of fields 1 to 6, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // The chain starts from a new ProtoField for tag 1, and each later line needs the map from
        // the line before.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        HashMap field4 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field3, 4, encoding));
        HashMap field5 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field4, 5, encoding));
        HashMap field6 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field5, 6, encoding));
        FieldDescriptors.build(field6);
    }
}
