/*
 * Writes an Options value to a Firebase ObjectEncoderContext as two fields, field1 under tag 1 and
 * field2 under tag 2, both in EncodingMode.DEFAULT. The single INSTANCE keeps no state.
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

public final class OptionsEncoder implements ObjectEncoder<Object> {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();
    /**
     * FIELDS[0] carries tag 1 and FIELDS[1] carries tag 2, matching the two add calls in encode.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // A non-Options value throws ClassCastException before either field is added.
        Options options = (Options) value;
        context.add(FIELDS[0], options.field1);
        context.add(FIELDS[1], options.field2);
    }

    static {
        // Tag properties of fields 1 and 2, the second built on the first.
        EncodingMode encoding = EncodingMode.DEFAULT;
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        FieldDescriptors.build(field2);
    }
}
