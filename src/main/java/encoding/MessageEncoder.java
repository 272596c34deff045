package encoding;

/**
 * The name app.encoders gives ValueEncoder.
 */
public interface MessageEncoder extends ValueEncoder {
}
