package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for SumacRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SumacRecordEncoder implements MessageEncoder {
    public static final SumacRecordEncoder INSTANCE = new SumacRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
