package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for MossRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MossRecordEncoder implements MessageEncoder {
    public static final MossRecordEncoder INSTANCE = new MossRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
