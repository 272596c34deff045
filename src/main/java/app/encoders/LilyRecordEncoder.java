package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for LilyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LilyRecordEncoder implements MessageEncoder {
    public static final LilyRecordEncoder INSTANCE = new LilyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
