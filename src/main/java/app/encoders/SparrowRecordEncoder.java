package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SparrowRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SparrowRecordEncoder implements ObjectEncoder<Object> {
    public static final SparrowRecordEncoder INSTANCE = new SparrowRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
