/*
 * Writes an Event's four fields to an ObjectEncoderContext under tags 1 to 4, with one add call
 * per field in tag order. The single INSTANCE holds no state, so it can be reused for every Event.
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
 * Encoder for Event. The static block runs once at class load and builds tag properties for proto
 * fields 1 to 4, all using EncodingMode.DEFAULT.
 */
public final class EventEncoder implements ObjectEncoder<Object> {
    public static final EventEncoder INSTANCE = new EventEncoder();
    /**
     * FIELDS[i] has tag i + 1 and encode indexes 0 to 3, so a new field needs both an entry here
     * and an add call.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Casting fails with ClassCastException for any other type, before the context receives a
        // field.
        Event event = (Event) value;
        context.add(FIELDS[0], event.field1);
        context.add(FIELDS[1], event.field2);
        context.add(FIELDS[2], event.field3);
        context.add(FIELDS[3], event.field4);
    }

    static {
        // Tag properties of fields 1 to 4, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // field2 to field4 each depend on the map before them, so these lines cannot be reordered.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        HashMap field4 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field3, 4, encoding));
        FieldDescriptors.build(field4);
    }
}
