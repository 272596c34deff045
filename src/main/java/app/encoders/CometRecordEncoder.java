package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CometRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CometRecordEncoder implements ObjectEncoder<Object> {
    public static final CometRecordEncoder INSTANCE = new CometRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
