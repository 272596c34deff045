package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for DaisyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class DaisyRecordEncoder implements ObjectEncoder<Object> {
    public static final DaisyRecordEncoder INSTANCE = new DaisyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
