package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CactusRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CactusRecordEncoder implements ObjectEncoder<Object> {
    public static final CactusRecordEncoder INSTANCE = new CactusRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
