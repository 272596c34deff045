package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BrambleRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BrambleRecordEncoder implements ObjectEncoder<Object> {
    public static final BrambleRecordEncoder INSTANCE = new BrambleRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
