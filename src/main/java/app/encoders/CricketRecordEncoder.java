package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CricketRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CricketRecordEncoder implements ObjectEncoder<Object> {
    public static final CricketRecordEncoder INSTANCE = new CricketRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
