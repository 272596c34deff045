package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for RowanRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class RowanRecordEncoder implements MessageEncoder {
    public static final RowanRecordEncoder INSTANCE = new RowanRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
