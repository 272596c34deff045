package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SwanRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SwanRecordEncoder implements ObjectEncoder<Object> {
    public static final SwanRecordEncoder INSTANCE = new SwanRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
