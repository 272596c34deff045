package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for GeyserRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GeyserRecordEncoder implements MessageEncoder {
    public static final GeyserRecordEncoder INSTANCE = new GeyserRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
