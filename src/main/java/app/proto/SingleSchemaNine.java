/*
 * ObjectEncoder that writes a SingleRecordNine's field1 into an encoder context under tag 1. The
 * INSTANCE singleton has no state, so one instance can be shared.
 */
package app.proto;

import com.google.firebase.encoders.ObjectEncoder;
import app.encoders.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Encoder whose static setup registers only tag 1, using EncodingMode.DEFAULT.
 */
public final class SingleSchemaNine implements ObjectEncoder<Object> {
  public static final SingleSchemaNine INSTANCE = new SingleSchemaNine();
  private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT)};

  static {
    EncodingMode data =
        EncodingMode.DEFAULT;
    FieldDescriptors.build(FieldDescriptors.withProperty(
        ProtoTag.class,
        new ProtoTagValue(1, data)));
  }

  @Override
  public final void encode(Object singleSchemaInternal, ObjectEncoderContext objectEncoderContext2) throws IOException {
    // Any other class fails here with ClassCastException before anything is added.
    SingleRecordNine record = (SingleRecordNine) singleSchemaInternal;
    // A second record field would need both a new FIELDS entry and another add call.
    objectEncoderContext2.add(FIELDS[0], record.field1);
  }
}
