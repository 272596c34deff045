package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SageRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SageRecordEncoder implements ObjectEncoder<Object> {
    public static final SageRecordEncoder INSTANCE = new SageRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
