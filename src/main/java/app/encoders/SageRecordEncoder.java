package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for SageRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SageRecordEncoder implements MessageEncoder {
    public static final SageRecordEncoder INSTANCE = new SageRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
