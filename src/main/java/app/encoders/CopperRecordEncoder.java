package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CopperRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CopperRecordEncoder implements ObjectEncoder<Object> {
    public static final CopperRecordEncoder INSTANCE = new CopperRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
