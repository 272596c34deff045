package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BoulderRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BoulderRecordEncoder implements ObjectEncoder<Object> {
    public static final BoulderRecordEncoder INSTANCE = new BoulderRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
