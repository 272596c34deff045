package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CobaltRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CobaltRecordEncoder implements MessageEncoder {
    public static final CobaltRecordEncoder INSTANCE = new CobaltRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
