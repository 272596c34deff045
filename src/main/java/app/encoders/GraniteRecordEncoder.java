package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for GraniteRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GraniteRecordEncoder implements ObjectEncoder<Object> {
    public static final GraniteRecordEncoder INSTANCE = new GraniteRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
