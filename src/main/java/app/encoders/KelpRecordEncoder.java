package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for KelpRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class KelpRecordEncoder implements ObjectEncoder<Object> {
    public static final KelpRecordEncoder INSTANCE = new KelpRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
