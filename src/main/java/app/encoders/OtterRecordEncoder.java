package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OtterRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OtterRecordEncoder implements ObjectEncoder<Object> {
    public static final OtterRecordEncoder INSTANCE = new OtterRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
