package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for DoveRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class DoveRecordEncoder implements MessageEncoder {
    public static final DoveRecordEncoder INSTANCE = new DoveRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
