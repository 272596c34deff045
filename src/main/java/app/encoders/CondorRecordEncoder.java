package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CondorRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CondorRecordEncoder implements MessageEncoder {
    public static final CondorRecordEncoder INSTANCE = new CondorRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
