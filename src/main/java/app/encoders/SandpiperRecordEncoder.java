package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for SandpiperRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SandpiperRecordEncoder implements MessageEncoder {
    public static final SandpiperRecordEncoder INSTANCE = new SandpiperRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
