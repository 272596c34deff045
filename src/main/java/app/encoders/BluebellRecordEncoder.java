package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for BluebellRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BluebellRecordEncoder implements MessageEncoder {
    public static final BluebellRecordEncoder INSTANCE = new BluebellRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
