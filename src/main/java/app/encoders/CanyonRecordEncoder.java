package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CanyonRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CanyonRecordEncoder implements ObjectEncoder<Object> {
    public static final CanyonRecordEncoder INSTANCE = new CanyonRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
