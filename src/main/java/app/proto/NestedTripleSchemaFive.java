/*
 * ObjectEncoder that writes a NestedTripleRecordFive into an encoder context as three fields, with
 * field1, field2 and field3 under tags 1, 2 and 3. The INSTANCE singleton holds no state, so a
 * single shared instance serves every encode call.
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
 * Encoder whose static setup nests tag values three deep. Tag 1 is innermost, then 2, then 3, and
 * all of them use EncodingMode.DEFAULT.
 */
public final class NestedTripleSchemaFive implements ObjectEncoder<Object> {
  public static final NestedTripleSchemaFive INSTANCE = new NestedTripleSchemaFive();
  /**
   * Array order is the tag mapping: FIELDS[0] is tag 1, FIELDS[1] is tag 2 and FIELDS[2] is tag 3,
   * and encode reads them by the same positions.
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
  public final void encode(Object nestedTripleInternal, ObjectEncoderContext objectEncoderContext2) throws IOException {
    // A record of any other class fails here with ClassCastException before any field reaches the
    // context.
    NestedTripleRecordFive record = (NestedTripleRecordFive) nestedTripleInternal;
    // Adding or renumbering a field needs a FIELDS entry and a matching add line here.
    objectEncoderContext2.add(FIELDS[0], record.field1);
    objectEncoderContext2.add(FIELDS[1], record.field2);
    objectEncoderContext2.add(FIELDS[2], record.field3);
  }
}
