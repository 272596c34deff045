package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for LaurelRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LaurelRecordEncoder implements ObjectEncoder<Object> {
    public static final LaurelRecordEncoder INSTANCE = new LaurelRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
