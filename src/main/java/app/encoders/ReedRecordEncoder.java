package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for ReedRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class ReedRecordEncoder implements ObjectEncoder<Object> {
    public static final ReedRecordEncoder INSTANCE = new ReedRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
