/*
 * Writes a Ping to an ObjectEncoderContext as its single field1 under tag 1 with
 * EncodingMode.DEFAULT. INSTANCE is the shared encoder and holds no state.
 */
package app.proto;

import com.google.firebase.encoders.ObjectEncoder;
import app.encoders.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class PingEncoder implements ObjectEncoder<Object> {
    public static final PingEncoder INSTANCE = new PingEncoder();
    /**
     * The one descriptor, tag 1, read as FIELDS[0].
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Another type throws ClassCastException here; a null value throws NullPointerException
        // when field1 is read.
        Ping ping = (Ping) value;
        context.add(FIELDS[0], ping.field1);
    }

    static {
        // Tag properties of field 1.
        EncodingMode encoding = EncodingMode.DEFAULT;
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        FieldDescriptors.build(field1);
    }
}
