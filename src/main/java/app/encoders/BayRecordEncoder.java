package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BayRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BayRecordEncoder implements ObjectEncoder<Object> {
    public static final BayRecordEncoder INSTANCE = new BayRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
