package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CormorantRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CormorantRecordEncoder implements MessageEncoder {
    public static final CormorantRecordEncoder INSTANCE = new CormorantRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
