package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MinkRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MinkRecordEncoder implements ObjectEncoder<Object> {
    public static final MinkRecordEncoder INSTANCE = new MinkRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
