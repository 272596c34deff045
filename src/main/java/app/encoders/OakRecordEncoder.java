package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OakRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OakRecordEncoder implements ObjectEncoder<Object> {
    public static final OakRecordEncoder INSTANCE = new OakRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
