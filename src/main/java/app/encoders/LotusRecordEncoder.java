package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for LotusRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LotusRecordEncoder implements ObjectEncoder<Object> {
    public static final LotusRecordEncoder INSTANCE = new LotusRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
