package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for GeyserRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GeyserRecordEncoder implements ObjectEncoder<Object> {
    public static final GeyserRecordEncoder INSTANCE = new GeyserRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
