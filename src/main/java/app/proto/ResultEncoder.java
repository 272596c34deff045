/*
 * Writes a Result's five fields to an ObjectEncoderContext under tags 1 to 5, calling add once per
 * field in tag order. The shared INSTANCE keeps no per-call state.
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
 * Encoder for Result. Its static block prepares tag properties for five fields with
 * EncodingMode.DEFAULT.
 */
public final class ResultEncoder implements ObjectEncoder<Object> {
    public static final ResultEncoder INSTANCE = new ResultEncoder();
    /**
     * FIELDS[i] carries tag i + 1 and encode indexes 0 to 4, so a new field needs an entry here
     * plus an add call with the next index.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Casting fails with ClassCastException for other types, before the first add.
        Result result = (Result) value;
        context.add(FIELDS[0], result.field1);
        context.add(FIELDS[1], result.field2);
        context.add(FIELDS[2], result.field3);
        context.add(FIELDS[3], result.field4);
        context.add(FIELDS[4], result.field5);
    }

    static {
        // Tag properties of fields 1 to 5, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // The first map comes from a new ProtoField for tag 1, and each later line needs the
        // previous variable, so these five lines keep their order.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        HashMap field4 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field3, 4, encoding));
        HashMap field5 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field4, 5, encoding));
        FieldDescriptors.build(field5);
    }
}
