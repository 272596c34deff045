package encoding;

/**
 * The name the nested and single schema encoders give EncoderContext.
 */
public interface EncodingContext extends EncoderContext {
}
