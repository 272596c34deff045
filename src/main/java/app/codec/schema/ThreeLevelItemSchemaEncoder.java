/*
 * Firebase ObjectEncoder that writes a ThreeLevelItem's field1, field2 and field3 under protobuf
 * tags 1, 2 and 3 with the default encoding mode, using the shared INSTANCE. The static block
 * chains descriptors for the same three tags through FieldChain.nextField, starting from tag 1,
 * and discards the result.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoders.FieldDescriptors;
import app.encoders.FieldChain;
import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class ThreeLevelItemSchemaEncoder implements ObjectEncoder<Object> {
    public static final ThreeLevelItemSchemaEncoder INSTANCE = new ThreeLevelItemSchemaEncoder();
    /**
     * Index i holds tag i + 1, and encode depends on that position to pair each field with its
     * tag.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT)};

    static {
        // Tags 1 to 3 with the default option
        FieldDescriptors.build(FieldDescriptors.withProperty(Protobuf.class, FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class, FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class, new ProtoFieldImpl(1, EncodingMode.DEFAULT)), 2, EncodingMode.DEFAULT)), 3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext target) throws IOException {
        // A value of any other class throws ClassCastException here, before any field is written.
        ThreeLevelItem threeLevelItem = (ThreeLevelItem) value;
        // Each field is added with the descriptor at the matching index, in tag order 1, 2, 3.
        target.add(FIELDS[0], threeLevelItem.field1);
        target.add(FIELDS[1], threeLevelItem.field2);
        target.add(FIELDS[2], threeLevelItem.field3);
    }
}
