package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CypressRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CypressRecordEncoder implements MessageEncoder {
    public static final CypressRecordEncoder INSTANCE = new CypressRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
