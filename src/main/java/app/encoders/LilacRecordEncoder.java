package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for LilacRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LilacRecordEncoder implements ObjectEncoder<Object> {
    public static final LilacRecordEncoder INSTANCE = new LilacRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
