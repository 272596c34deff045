package app.proto;

/**
 * Encoder whose static setup nests three tag levels: 1 innermost, then 2, then 3, each using
 * NumberEncoding.DEFAULT.
 */
public final class NestedDoubleSchemaFive implements encoding.ValueEncoder {
  public static final NestedDoubleSchemaFive INSTANCE = new NestedDoubleSchemaFive();

  static {
    NumberEncoding data =
        NumberEncoding.DEFAULT;
    // Each createUnmodifiableMapEntry call wraps the level beneath it and adds one more tag.
    androidx.activity.g_2.d(androidx.activity.result.d_2.g(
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
            data)));
  }

  @Override
  public final void encode(Object nestedDoubleInternal, Object objectEncoderContext2) {
    NestedDoubleRecordFive record = (NestedDoubleRecordFive) nestedDoubleInternal;
    encoding.EncodingContext context = (encoding.EncodingContext) objectEncoderContext2;
    throw null;
  }
}
