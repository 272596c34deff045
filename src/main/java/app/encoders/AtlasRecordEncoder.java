package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for AtlasRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AtlasRecordEncoder implements ObjectEncoder<Object> {
    public static final AtlasRecordEncoder INSTANCE = new AtlasRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
