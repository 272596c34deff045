package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for PineRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PineRecordEncoder implements MessageEncoder {
    public static final PineRecordEncoder INSTANCE = new PineRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
