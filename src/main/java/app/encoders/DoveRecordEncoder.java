package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for DoveRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class DoveRecordEncoder implements ObjectEncoder<Object> {
    public static final DoveRecordEncoder INSTANCE = new DoveRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
