package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for QuailRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class QuailRecordEncoder implements ObjectEncoder<Object> {
    public static final QuailRecordEncoder INSTANCE = new QuailRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
