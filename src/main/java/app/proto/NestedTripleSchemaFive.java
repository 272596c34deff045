package app.proto;

/**
 * Encoder whose static setup nests tag values three deep. Tag 1 is innermost, then 2, then 3, and
 * all of them use NumberEncoding.DEFAULT.
 */
public final class NestedTripleSchemaFive implements encoding.ValueEncoder {
  public static final NestedTripleSchemaFive INSTANCE = new NestedTripleSchemaFive();

  static {
    NumberEncoding data =
        NumberEncoding.DEFAULT;
    // Each createUnmodifiableMapEntry call wraps the level below it and adds the next tag outward.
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
  public final void encode(Object nestedTripleInternal, Object objectEncoderContext2) {
    NestedTripleRecordFive record = (NestedTripleRecordFive) nestedTripleInternal;
    encoding.EncodingContext context = (encoding.EncodingContext) objectEncoderContext2;
    throw null;
  }
}
