/*
 * Writes a Timing to a Firebase ObjectEncoderContext as seven fields, field1 to field7 under tags
 * 1 to 7, all in EncodingMode.DEFAULT. encode casts once and adds each field in tag order using
 * the FIELDS descriptors. INSTANCE is the single shared encoder and holds no state, and the static
 * block runs once at class load.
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

public final class TimingEncoder implements ObjectEncoder<Object> {
    public static final TimingEncoder INSTANCE = new TimingEncoder();
    /**
     * FIELDS[i] carries tag i + 1 and encode reads indexes 0 to 6, so a shorter array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT), ProtoFieldImpl.field(6, EncodingMode.DEFAULT), ProtoFieldImpl.field(7, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // A non-Timing value throws ClassCastException before anything is added.
        Timing timing = (Timing) value;
        context.add(FIELDS[0], timing.field1);
        context.add(FIELDS[1], timing.field2);
        context.add(FIELDS[2], timing.field3);
        context.add(FIELDS[3], timing.field4);
        context.add(FIELDS[4], timing.field5);
        context.add(FIELDS[5], timing.field6);
        context.add(FIELDS[6], timing.field7);
    }

    static {
        // Tag properties of fields 1 to 7, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // Starting from a new ProtoField for tag 1, each of the next six lines takes the map from
        // the line above, so the order is fixed.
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
