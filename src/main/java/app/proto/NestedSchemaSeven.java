package app.proto;

/**
 * Encoder with two nested tags, tag 1 inside and tag 2 outside, both using NumberEncoding.DEFAULT.
 */
public final class NestedSchemaSeven implements encoding.ValueEncoder {
  public static final NestedSchemaSeven INSTANCE = new NestedSchemaSeven();

  static {
    NumberEncoding data =
        NumberEncoding.DEFAULT;
    // This runs once during class initialization, after INSTANCE is assigned.
    androidx.activity.g_2.d(androidx.activity.result.d_2.g(
        ProtoTag.class,
        SystemPropertyHelper.createUnmodifiableMapEntry(
            androidx.activity.result.d_2.g(ProtoTag.class,
                new ProtoTagValue(1, data)),
            2,
            data)));
  }

  @Override
  public final void encode(Object nestedSchemaInternal, Object objectEncoderContext2) {
    NestedRecordSeven record = (NestedRecordSeven) nestedSchemaInternal;
    encoding.EncodingContext context = (encoding.EncodingContext) objectEncoderContext2;
    throw null;
  }
}
