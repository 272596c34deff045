package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for RavenRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class RavenRecordEncoder implements MessageEncoder {
    public static final RavenRecordEncoder INSTANCE = new RavenRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
