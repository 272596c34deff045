package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PineRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PineRecordEncoder implements ObjectEncoder<Object> {
    public static final PineRecordEncoder INSTANCE = new PineRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
