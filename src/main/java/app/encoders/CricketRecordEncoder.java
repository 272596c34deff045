package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CricketRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CricketRecordEncoder implements MessageEncoder {
    public static final CricketRecordEncoder INSTANCE = new CricketRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
