package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for BrambleRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BrambleRecordEncoder implements MessageEncoder {
    public static final BrambleRecordEncoder INSTANCE = new BrambleRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
