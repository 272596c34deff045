package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for KoalaRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class KoalaRecordEncoder implements MessageEncoder {
    public static final KoalaRecordEncoder INSTANCE = new KoalaRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
