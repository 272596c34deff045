/*
 * Writes an ErrorEvent's field1 to field5 to an ObjectEncoderContext under tags 1 to 5, in tag
 * order. INSTANCE is the one shared encoder. It keeps no state, and the descriptors it uses are
 * fixed in FIELDS when the class loads.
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
 * Encoder for ErrorEvent. Its static block runs once at class load and prepares tag properties for
 * five fields using EncodingMode.DEFAULT.
 */
public final class ErrorEncoder implements ObjectEncoder<Object> {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();
    /**
     * Entry i carries tag i + 1 and encode reads indexes 0 to 4, so a new field needs an entry
     * appended here and a matching add call.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // A value of another type throws ClassCastException before anything is written; a null
        // value fails on the first field read.
        ErrorEvent errorEvent = (ErrorEvent) value;
        context.add(FIELDS[0], errorEvent.field1);
        context.add(FIELDS[1], errorEvent.field2);
        context.add(FIELDS[2], errorEvent.field3);
        context.add(FIELDS[3], errorEvent.field4);
        context.add(FIELDS[4], errorEvent.field5);
    }

    static {
        // Tag properties of fields 1 to 5, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // Each later line reads the map from the line above, so the order of these lines is fixed.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        HashMap field4 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field3, 4, encoding));
        HashMap field5 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field4, 5, encoding));
        FieldDescriptors.build(field5);
    }
}
