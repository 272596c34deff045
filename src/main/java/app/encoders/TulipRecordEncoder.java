package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for TulipRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class TulipRecordEncoder implements MessageEncoder {
    public static final TulipRecordEncoder INSTANCE = new TulipRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
