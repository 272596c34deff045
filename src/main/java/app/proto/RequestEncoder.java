/*
 * Writes a Request's field1 to field7 to an ObjectEncoderContext under tags 1 to 7, with one add
 * call per field in tag order. INSTANCE is the one shared encoder. It holds no state and reads its
 * descriptors from FIELDS on every call.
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
 * Encoder for Request. Its static block runs once at class load and prepares tag properties for
 * seven fields, all with EncodingMode.DEFAULT.
 */
public final class RequestEncoder implements ObjectEncoder<Object> {
    public static final RequestEncoder INSTANCE = new RequestEncoder();
    /**
     * FIELDS[i] carries tag i + 1 and encode reads 0 to 6, so the array needs seven entries or
     * encode throws ArrayIndexOutOfBoundsException.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT), ProtoFieldImpl.field(6, EncodingMode.DEFAULT), ProtoFieldImpl.field(7, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // A non-Request value throws ClassCastException before anything is written; a null value
        // throws NullPointerException when field1 is read.
        Request request = (Request) value;
        context.add(FIELDS[0], request.field1);
        context.add(FIELDS[1], request.field2);
        context.add(FIELDS[2], request.field3);
        context.add(FIELDS[3], request.field4);
        context.add(FIELDS[4], request.field5);
        context.add(FIELDS[5], request.field6);
        context.add(FIELDS[6], request.field7);
    }

    static {
        // Tag properties of fields 1 to 7, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // The chain begins with a new ProtoField for tag 1, and each line after it takes the map
        // from the line above, so the order is fixed.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        HashMap field4 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field3, 4, encoding));
        HashMap field5 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field4, 5, encoding));
        HashMap field6 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field5, 6, encoding));
        HashMap field7 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field6, 7, encoding));
        FieldDescriptors.build(field7);
    }
}
