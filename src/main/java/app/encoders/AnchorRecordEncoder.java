package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for AnchorRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AnchorRecordEncoder implements ObjectEncoder<Object> {
    public static final AnchorRecordEncoder INSTANCE = new AnchorRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
