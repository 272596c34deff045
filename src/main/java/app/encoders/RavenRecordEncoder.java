package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for RavenRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class RavenRecordEncoder implements ObjectEncoder<Object> {
    public static final RavenRecordEncoder INSTANCE = new RavenRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
