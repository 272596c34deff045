package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for HollyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HollyRecordEncoder implements MessageEncoder {
    public static final HollyRecordEncoder INSTANCE = new HollyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
