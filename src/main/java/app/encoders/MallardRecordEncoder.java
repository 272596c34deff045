package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for MallardRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MallardRecordEncoder implements MessageEncoder {
    public static final MallardRecordEncoder INSTANCE = new MallardRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
