package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for OpalRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OpalRecordEncoder implements MessageEncoder {
    public static final OpalRecordEncoder INSTANCE = new OpalRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
