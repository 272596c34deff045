package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BrookRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BrookRecordEncoder implements ObjectEncoder<Object> {
    public static final BrookRecordEncoder INSTANCE = new BrookRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
