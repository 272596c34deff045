package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for CedarRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CedarRecordEncoder implements MessageEncoder {
    public static final CedarRecordEncoder INSTANCE = new CedarRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
