/*
 * Firebase ObjectEncoder that writes a SixLevel object's field1 through field6 under protobuf tags
 * 1 to 6, all with the default encoding mode, using the shared INSTANCE. The FIELDS array holds
 * the descriptors that encode uses. The static block nests FieldChain.nextField calls to build the
 * same six tags into one chain and discards the result.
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

public final class SixLevelSchemaEncoder implements ObjectEncoder<Object> {
    public static final SixLevelSchemaEncoder INSTANCE = new SixLevelSchemaEncoder();
    /**
     * Index i holds tag i + 1, and encode depends on that order to pair each field with its tag.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT), ProtoFieldImpl.field(5, EncodingMode.DEFAULT), ProtoFieldImpl.field(6, EncodingMode.DEFAULT)};

    static {
        // Tags 1 to 6 with the default option
        FieldDescriptors.build(FieldDescriptors.withProperty(Protobuf.class,
                FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class,
                FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class,
                FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class,
                FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class,
                FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class, new ProtoFieldImpl(1, EncodingMode.DEFAULT)), 2, EncodingMode.DEFAULT)), 3, EncodingMode.DEFAULT)), 4, EncodingMode.DEFAULT)), 5, EncodingMode.DEFAULT)), 6, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext target) throws IOException {
        // A value that is not a SixLevel throws ClassCastException here, before any field is
        // written.
        SixLevel sixLevel = (SixLevel) value;
        // Fields are added in tag order 1 to 6. Changing an index here would write a field under
        // another field's tag.
        target.add(FIELDS[0], sixLevel.field1);
        target.add(FIELDS[1], sixLevel.field2);
        target.add(FIELDS[2], sixLevel.field3);
        target.add(FIELDS[3], sixLevel.field4);
        target.add(FIELDS[4], sixLevel.field5);
        target.add(FIELDS[5], sixLevel.field6);
    }
}
