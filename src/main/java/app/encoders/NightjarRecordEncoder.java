package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for NightjarRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class NightjarRecordEncoder implements ObjectEncoder<Object> {
    public static final NightjarRecordEncoder INSTANCE = new NightjarRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
