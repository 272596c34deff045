package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CypressRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CypressRecordEncoder implements ObjectEncoder<Object> {
    public static final CypressRecordEncoder INSTANCE = new CypressRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
