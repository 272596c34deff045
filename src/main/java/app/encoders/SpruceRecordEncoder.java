package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SpruceRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SpruceRecordEncoder implements ObjectEncoder<Object> {
    public static final SpruceRecordEncoder INSTANCE = new SpruceRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
