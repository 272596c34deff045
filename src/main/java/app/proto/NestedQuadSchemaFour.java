package app.proto;

/**
 * Encoder with four nested tag levels, running from tag 1 innermost to tag 4 outermost, all using
 * NumberEncoding.DEFAULT.
 */
public final class NestedQuadSchemaFour implements encoding.ValueEncoder {
  public static final NestedQuadSchemaFour INSTANCE = new NestedQuadSchemaFour();

  static {
    NumberEncoding data =
        NumberEncoding.DEFAULT;
    // Read the nesting from the inside out. The innermost ProtoTagValue is tag 1, and each
    // createUnmodifiableMapEntry call adds tags 2, 3 and 4 in turn.
    androidx.activity.g_2.d(androidx.activity.result.d_2.g(
        ProtoTag.class,
        SystemPropertyHelper.createUnmodifiableMapEntry(
            androidx.activity.result.d_2.g(
                ProtoTag.class,
                SystemPropertyHelper.createUnmodifiableMapEntry(
                    androidx.activity.result.d_2.g(
                        ProtoTag.class,
                        SystemPropertyHelper.createUnmodifiableMapEntry(
                            androidx.activity.result.d_2.g(ProtoTag.class,
                                new ProtoTagValue(1, data)),
                            2,
                            data)),
                    3,
                    data)),
            4,
            data)));
  }

  @Override
  public final void encode(Object nestedQuadInternal, Object objectEncoderContext2) {
    NestedQuadRecordFour record = (NestedQuadRecordFour) nestedQuadInternal;
    encoding.EncodingContext context = (encoding.EncodingContext) objectEncoderContext2;
    throw null;
  }
}
