package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for OwlRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OwlRecordEncoder implements MessageEncoder {
    public static final OwlRecordEncoder INSTANCE = new OwlRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
