package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for AuroraRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AuroraRecordEncoder implements ObjectEncoder<Object> {
    public static final AuroraRecordEncoder INSTANCE = new AuroraRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
