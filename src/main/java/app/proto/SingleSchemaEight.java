package app.proto;

/**
 * Encoder whose static setup registers a single tag, 1, with NumberEncoding.DEFAULT.
 */
public final class SingleSchemaEight implements encoding.ValueEncoder {
  public static final SingleSchemaEight INSTANCE = new SingleSchemaEight();

  static {
    NumberEncoding data =
        NumberEncoding.DEFAULT;
    // Static initializers run in textual order, so this runs after INSTANCE is assigned.
    androidx.activity.g_2.d(androidx.activity.result.d_2.g(
        ProtoTag.class,
        new ProtoTagValue(1, data)));
  }

  @Override
  public final void encode(Object singleSchemaInternal, Object objectEncoderContext2) {
    SingleRecordEight record = (SingleRecordEight) singleSchemaInternal;
    encoding.EncodingContext context = (encoding.EncodingContext) objectEncoderContext2;
    throw null;
  }
}
