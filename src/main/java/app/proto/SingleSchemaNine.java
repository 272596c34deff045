package app.proto;

/**
 * Encoder whose static setup registers only tag 1, using NumberEncoding.DEFAULT.
 */
public final class SingleSchemaNine implements encoding.ValueEncoder {
  public static final SingleSchemaNine INSTANCE = new SingleSchemaNine();

  static {
    NumberEncoding data =
        NumberEncoding.DEFAULT;
    // This runs once, during class initialization.
    androidx.activity.g_2.d(androidx.activity.result.d_2.g(
        ProtoTag.class,
        new ProtoTagValue(1, data)));
  }

  @Override
  public final void encode(Object singleSchemaInternal, Object objectEncoderContext2) {
    SingleRecordNine record = (SingleRecordNine) singleSchemaInternal;
    encoding.EncodingContext context = (encoding.EncodingContext) objectEncoderContext2;
    throw null;
  }
}
