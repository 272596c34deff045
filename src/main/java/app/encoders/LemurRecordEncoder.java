package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for LemurRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LemurRecordEncoder implements ObjectEncoder<Object> {
    public static final LemurRecordEncoder INSTANCE = new LemurRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
