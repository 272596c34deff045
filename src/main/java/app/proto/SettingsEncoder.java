package app.proto;

import app.encoders.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;
import com.google.firebase.encoders.FieldDescriptor;
import encoding.EncoderContext;
import encoding.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for Settings. Its static block prepares tag properties for two fields with the default
 * number encoding.
 */
public final class SettingsEncoder implements ValueEncoder {
    public static final SettingsEncoder INSTANCE = new SettingsEncoder();
    private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT)};

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        Settings settings = (Settings) value;
        EncoderContext output = encoding.EncoderContext.of(context);
        output.add(FIELDS[0], settings.field1);
        output.add(FIELDS[1], settings.field2);
    }

    static {
        // Tag properties of fields 1 and 2, the second built on the first.
        EncodingMode encoding = EncodingMode.DEFAULT;
        HashMap field1 = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        // field2 is derived from field1.
        HashMap field2 = FieldDescriptors.withProperty(ProtoTag.class, FieldChains.nextField(field1, 2, encoding));
        FieldDescriptors.build(field2);
    }
}
