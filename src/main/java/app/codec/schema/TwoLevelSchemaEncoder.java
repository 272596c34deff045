/*
 * Firebase ObjectEncoder that writes a TwoLevel object's field1 and field2 under protobuf tags 1
 * and 2 with the default encoding mode, using the shared INSTANCE. The static block links tag 1 to
 * tag 2 through FieldChain.nextField and discards the result.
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

public final class TwoLevelSchemaEncoder implements ObjectEncoder<Object> {
    public static final TwoLevelSchemaEncoder INSTANCE = new TwoLevelSchemaEncoder();
    /**
     * Index 0 holds tag 1 and index 1 holds tag 2, and encode relies on that order.
     */
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT)};

    static {
        // Tags 1 and 2 with the default option
        FieldDescriptors.build(FieldDescriptors.withProperty(Protobuf.class, FieldChain.nextField(FieldDescriptors.withProperty(Protobuf.class, new ProtoFieldImpl(1, EncodingMode.DEFAULT)), 2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, ObjectEncoderContext target) throws IOException {
        // A value that is not a TwoLevel throws ClassCastException here, before either field is
        // written.
        TwoLevel twoLevel = (TwoLevel) value;
        target.add(FIELDS[0], twoLevel.field1);
        target.add(FIELDS[1], twoLevel.field2);
    }
}
