/*
 * ObjectEncoder that writes a NestedQuadRecordFour into an encoder context as four fields, with
 * field1 through field4 under tags 1 through 4. The INSTANCE singleton holds no per-call state, so
 * it can serve every encode call.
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
 * Encoder with four nested tag levels, running from tag 1 innermost to tag 4 outermost, all using
 * EncodingMode.DEFAULT.
 */
public final class NestedQuadSchemaFour implements ObjectEncoder<Object> {
  public static final NestedQuadSchemaFour INSTANCE = new NestedQuadSchemaFour();
  /**
   * The descriptor at index i carries tag i + 1, so FIELDS[3] is tag 4, and encode depends on that
   * order when it picks descriptors by position.
   */
  private static final FieldDescriptor[] FIELDS = {ProtoFieldImpl.field(1, EncodingMode.DEFAULT), ProtoFieldImpl.field(2, EncodingMode.DEFAULT), ProtoFieldImpl.field(3, EncodingMode.DEFAULT), ProtoFieldImpl.field(4, EncodingMode.DEFAULT)};

  static {
    EncodingMode data =
        EncodingMode.DEFAULT;
    FieldDescriptors.build(FieldDescriptors.withProperty(
        ProtoTag.class,
        SystemPropertyHelper.createUnmodifiableMapEntry(
            FieldDescriptors.withProperty(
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
                    data)),
            4,
            data)));
  }

  @Override
  public final void encode(Object nestedQuadInternal, ObjectEncoderContext objectEncoderContext2) throws IOException {
    // Passing an object of any other class fails here with ClassCastException, before any of the
    // four fields is added.
    NestedQuadRecordFour record = (NestedQuadRecordFour) nestedQuadInternal;
    // The four add calls run in tag order, and each pairs one record field with the descriptor of
    // the same position.
    objectEncoderContext2.add(FIELDS[0], record.field1);
    objectEncoderContext2.add(FIELDS[1], record.field2);
    objectEncoderContext2.add(FIELDS[2], record.field3);
    objectEncoderContext2.add(FIELDS[3], record.field4);
  }
}
