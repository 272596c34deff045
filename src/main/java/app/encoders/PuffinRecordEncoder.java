package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PuffinRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PuffinRecordEncoder implements ObjectEncoder<Object> {
    public static final PuffinRecordEncoder INSTANCE = new PuffinRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
