/*
 * Firebase ObjectEncoder that writes a OneLevel object's field1 under protobuf tag 1 with the
 * default encoding mode, using the shared INSTANCE. The static block builds a descriptor for the
 * same tag and discards the result.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoders.FieldDescriptors;
import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class OneLevelSchemaEncoder implements ObjectEncoder<Object> {
    public static final OneLevelSchemaEncoder INSTANCE = new OneLevelSchemaEncoder();
    /**
     * The single descriptor carries tag 1, and encode reads it at index 0.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT)};

    static {
        // Tag 1 with the default option
        FieldDescriptors.build(FieldDescriptors.withProperty(Protobuf.class, new ProtoFieldImpl(1, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext target) throws IOException {
        // A value that is not a OneLevel throws ClassCastException here, before anything is
        // written.
        OneLevel oneLevel = (OneLevel) value;
        target.add(FIELDS[0], oneLevel.field1);
    }
}
