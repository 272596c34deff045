package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PeonyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PeonyRecordEncoder implements ObjectEncoder<Object> {
    public static final PeonyRecordEncoder INSTANCE = new PeonyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
