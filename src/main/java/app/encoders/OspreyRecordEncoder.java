package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for OspreyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OspreyRecordEncoder implements MessageEncoder {
    public static final OspreyRecordEncoder INSTANCE = new OspreyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
