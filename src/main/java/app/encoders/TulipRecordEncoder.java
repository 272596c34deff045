package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for TulipRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class TulipRecordEncoder implements ObjectEncoder<Object> {
    public static final TulipRecordEncoder INSTANCE = new TulipRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
