package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CougarRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CougarRecordEncoder implements ObjectEncoder<Object> {
    public static final CougarRecordEncoder INSTANCE = new CougarRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
