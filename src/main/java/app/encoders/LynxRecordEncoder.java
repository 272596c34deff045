package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for LynxRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LynxRecordEncoder implements ObjectEncoder<Object> {
    public static final LynxRecordEncoder INSTANCE = new LynxRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
