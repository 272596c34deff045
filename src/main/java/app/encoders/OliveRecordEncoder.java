package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OliveRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OliveRecordEncoder implements ObjectEncoder<Object> {
    public static final OliveRecordEncoder INSTANCE = new OliveRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
