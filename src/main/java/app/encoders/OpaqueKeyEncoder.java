package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OpaqueKey, which has no fields: it encodes to the
 * empty message.
 */
public final class OpaqueKeyEncoder implements ObjectEncoder<Object> {
    public static final OpaqueKeyEncoder INSTANCE = new OpaqueKeyEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
