package encoding;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * The name the recovered encoders give firebase-encoders' ObjectEncoder of any value (not
 * firebase-encoders' own ValueEncoder, which writes primitive-like values).
 */
public interface ValueEncoder extends ObjectEncoder<Object> {
}
