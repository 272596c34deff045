/*
 * Writes an ImageInfo to an ObjectEncoderContext as three fields under tags 1 to 3, in tag order.
 * The shared INSTANCE keeps no state between calls.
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

/**
 * Encoder for ImageInfo. Its static block prepares tag properties for three fields with
 * EncodingMode.DEFAULT.
 */
public final class ImageInfoEncoder implements ObjectEncoder<Object> {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();
    /**
     * Index i here holds tag i + 1; encode reads indexes 0, 1 and 2.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Another type throws ClassCastException before the first add; a null value throws
        // NullPointerException on field1.
        ImageInfo imageInfo = (ImageInfo) value;
        context.add(FIELDS[0], imageInfo.field1);
        context.add(FIELDS[1], imageInfo.field2);
        context.add(FIELDS[2], imageInfo.field3);
    }

    static {
        // Tag properties of fields 1 to 3, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // Later maps depend on earlier ones, so the three lines keep this order.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        FieldDescriptors.build(field3);
    }
}
