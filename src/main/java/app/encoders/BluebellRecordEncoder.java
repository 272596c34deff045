package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BluebellRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BluebellRecordEncoder implements ObjectEncoder<Object> {
    public static final BluebellRecordEncoder INSTANCE = new BluebellRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
