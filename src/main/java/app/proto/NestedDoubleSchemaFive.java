/*
 * ObjectEncoder that writes a NestedDoubleRecordFive into an encoder context as three fields, with
 * field1, field2 and field3 under tags 1, 2 and 3. The INSTANCE singleton holds no state, so one
 * instance can be shared by every encode call.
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
 * Encoder whose static setup nests three tag levels: 1 innermost, then 2, then 3, each using
 * EncodingMode.DEFAULT.
 */
public final class NestedDoubleSchemaFive implements ObjectEncoder<Object> {
  public static final NestedDoubleSchemaFive INSTANCE = new NestedDoubleSchemaFive();
  /**
   * Array order is the tag mapping: FIELDS[0] is tag 1, FIELDS[1] is tag 2 and FIELDS[2] is tag 3,
   * and encode indexes them the same way.
   */
  private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT)};

  static {
    EncodingMode data =
        EncodingMode.DEFAULT;
    FieldDescriptors.build(FieldDescriptors.withProperty(
        ProtoTag.class,
        SystemPropertyHelper.createUnmodifiableMapEntry(
            FieldDescriptors.withProperty(
                ProtoTag.class,
                SystemPropertyHelper.createUnmodifiableMapEntry(
                    FieldDescriptors.withProperty(ProtoTag.class,
                        new ProtoTagValue(1, data)),
                    2,
                    data)),
            3,
            data)));
  }

  @Override
  public final void encode(Object nestedDoubleInternal, ObjectEncoderContext objectEncoderContext2) throws IOException {
    // A record of any other class fails here with ClassCastException before any field reaches the
    // context.
    NestedDoubleRecordFive record = (NestedDoubleRecordFive) nestedDoubleInternal;
    // Adding or renumbering a field needs a FIELDS entry and a matching add line here.
    objectEncoderContext2.add(FIELDS[0], record.field1);
    objectEncoderContext2.add(FIELDS[1], record.field2);
    objectEncoderContext2.add(FIELDS[2], record.field3);
  }
}
