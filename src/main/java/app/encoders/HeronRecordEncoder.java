package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for HeronRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HeronRecordEncoder implements MessageEncoder {
    public static final HeronRecordEncoder INSTANCE = new HeronRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
