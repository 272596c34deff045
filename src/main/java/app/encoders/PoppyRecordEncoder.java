package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for PoppyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PoppyRecordEncoder implements MessageEncoder {
    public static final PoppyRecordEncoder INSTANCE = new PoppyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
