/*
 * Writes a SessionStats to a Firebase ObjectEncoderContext as nine fields, field1 to field9 under
 * tags 1 to 9, all in EncodingMode.DEFAULT. encode casts the value once, then adds each field in
 * tag order, taking descriptors from FIELDS by index. INSTANCE is the one shared encoder and holds
 * no state, so repeated calls see the same fixed descriptors.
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

public final class SessionStatsEncoder implements ObjectEncoder<Object> {
    public static final SessionStatsEncoder INSTANCE = new SessionStatsEncoder();
    /**
     * FIELDS[i] carries tag i + 1, from FIELDS[0] with tag 1 to FIELDS[8] with tag 9. The nine
     * entries must cover every index encode reads.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT), ProtoFieldImpl.field(6, EncodingMode.DEFAULT), ProtoFieldImpl.field(7, EncodingMode.DEFAULT), ProtoFieldImpl.field(8, EncodingMode.DEFAULT), ProtoFieldImpl.field(9, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Any other type throws ClassCastException before the context gets a field; a null value
        // throws NullPointerException at field1.
        SessionStats sessionStats = (SessionStats) value;
        context.add(FIELDS[0], sessionStats.field1);
        context.add(FIELDS[1], sessionStats.field2);
        context.add(FIELDS[2], sessionStats.field3);
        context.add(FIELDS[3], sessionStats.field4);
        context.add(FIELDS[4], sessionStats.field5);
        context.add(FIELDS[5], sessionStats.field6);
        context.add(FIELDS[6], sessionStats.field7);
        context.add(FIELDS[7], sessionStats.field8);
        context.add(FIELDS[8], sessionStats.field9);
    }

    static {
        // Tag properties of fields 1 to 9, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // The chain starts with a new ProtoField for tag 1, and each of the eight lines after it
        // takes the previous map, so they must run in this order.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        HashMap field4 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field3, 4, encoding));
        HashMap field5 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field4, 5, encoding));
        HashMap field6 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field5, 6, encoding));
        HashMap field7 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field6, 7, encoding));
        HashMap field8 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field7, 8, encoding));
        HashMap field9 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field8, 9, encoding));
        FieldDescriptors.build(field9);
    }
}
