package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for AuroraRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AuroraRecordEncoder implements MessageEncoder {
    public static final AuroraRecordEncoder INSTANCE = new AuroraRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
