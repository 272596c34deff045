package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MarigoldRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MarigoldRecordEncoder implements ObjectEncoder<Object> {
    public static final MarigoldRecordEncoder INSTANCE = new MarigoldRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
