package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PantherRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PantherRecordEncoder implements ObjectEncoder<Object> {
    public static final PantherRecordEncoder INSTANCE = new PantherRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
