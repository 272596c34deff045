package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for SparrowRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SparrowRecordEncoder implements MessageEncoder {
    public static final SparrowRecordEncoder INSTANCE = new SparrowRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
