package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CamelRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CamelRecordEncoder implements ObjectEncoder<Object> {
    public static final CamelRecordEncoder INSTANCE = new CamelRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
