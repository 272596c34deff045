package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CopperRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CopperRecordEncoder implements MessageEncoder {
    public static final CopperRecordEncoder INSTANCE = new CopperRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
