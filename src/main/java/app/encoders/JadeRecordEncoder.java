package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for JadeRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class JadeRecordEncoder implements MessageEncoder {
    public static final JadeRecordEncoder INSTANCE = new JadeRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
