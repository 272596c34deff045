package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for KestrelRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class KestrelRecordEncoder implements ObjectEncoder<Object> {
    public static final KestrelRecordEncoder INSTANCE = new KestrelRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
