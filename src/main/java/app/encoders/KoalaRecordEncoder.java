package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for KoalaRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class KoalaRecordEncoder implements ObjectEncoder<Object> {
    public static final KoalaRecordEncoder INSTANCE = new KoalaRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
