package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CormorantRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CormorantRecordEncoder implements ObjectEncoder<Object> {
    public static final CormorantRecordEncoder INSTANCE = new CormorantRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
