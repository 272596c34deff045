/*
 * Writes a Metadata to an ObjectEncoderContext as field1, field2 and field3 under tags 1, 2 and 3,
 * in that order. INSTANCE is the single encoder and holds no state.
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
 * Encoder for Metadata. Its static block prepares tag properties for three fields using
 * EncodingMode.DEFAULT.
 */
public final class MetadataEncoder implements ObjectEncoder<Object> {
    public static final MetadataEncoder INSTANCE = new MetadataEncoder();
    /**
     * Position i holds tag i + 1; encode uses positions 0 to 2.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        // A non-Metadata value throws ClassCastException before anything is added.
        Metadata metadata = (Metadata) value;
        context.add(FIELDS[0], metadata.field1);
        context.add(FIELDS[1], metadata.field2);
        context.add(FIELDS[2], metadata.field3);
    }

    static {
        // Tag properties of fields 1 to 3, each built on the previous one.
        EncodingMode encoding = EncodingMode.DEFAULT;
        // Each later map is made from the one above it, so the order of these lines cannot change.
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field1, 2, encoding));
        HashMap field3 = FieldDescriptors.withProperty(ProtoTag.class, FieldChain.nextField(field2, 3, encoding));
        FieldDescriptors.build(field3);
    }
}
