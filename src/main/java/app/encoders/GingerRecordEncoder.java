package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for GingerRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GingerRecordEncoder implements MessageEncoder {
    public static final GingerRecordEncoder INSTANCE = new GingerRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
