package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CloverRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CloverRecordEncoder implements MessageEncoder {
    public static final CloverRecordEncoder INSTANCE = new CloverRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
