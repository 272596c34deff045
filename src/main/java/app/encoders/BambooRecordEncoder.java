package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for BambooRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BambooRecordEncoder implements MessageEncoder {
    public static final BambooRecordEncoder INSTANCE = new BambooRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
