package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for FinchRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class FinchRecordEncoder implements ObjectEncoder<Object> {
    public static final FinchRecordEncoder INSTANCE = new FinchRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
