package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for LarkRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LarkRecordEncoder implements MessageEncoder {
    public static final LarkRecordEncoder INSTANCE = new LarkRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
