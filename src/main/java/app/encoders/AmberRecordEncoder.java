package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for AmberRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AmberRecordEncoder implements MessageEncoder {
    public static final AmberRecordEncoder INSTANCE = new AmberRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
