/*
 * ObjectEncoder that writes a NestedRecordNine into an encoder context as two fields, with field1
 * under tag 1 and field2 under tag 2. The INSTANCE singleton holds no per-call state, so one
 * instance can be shared.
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
 * Encoder with two nested tags, tag 1 inside and tag 2 outside, both using EncodingMode.DEFAULT.
 */
public final class NestedSchemaNine implements ObjectEncoder<Object> {
  public static final NestedSchemaNine INSTANCE = new NestedSchemaNine();
  /**
   * FIELDS[0] carries tag 1 and FIELDS[1] carries tag 2, and encode picks them by that position.
   */
  private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT)};

  static {
    EncodingMode data =
        EncodingMode.DEFAULT;
    FieldDescriptors.build(FieldDescriptors.withProperty(
        ProtoTag.class,
        SystemPropertyHelper.createUnmodifiableMapEntry(
            FieldDescriptors.withProperty(ProtoTag.class,
                new ProtoTagValue(1, data)),
            2,
            data)));
  }

  @Override
  public final void encode(Object nestedSchemaInternal, ObjectEncoderContext objectEncoderContext2) throws IOException {
    // An argument of any other class fails here with ClassCastException before anything is
    // written.
    NestedRecordNine record = (NestedRecordNine) nestedSchemaInternal;
    // Each add pairs a record field with the descriptor at the same index, in tag order.
    objectEncoderContext2.add(FIELDS[0], record.field1);
    objectEncoderContext2.add(FIELDS[1], record.field2);
  }
}
