package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SalmonRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SalmonRecordEncoder implements ObjectEncoder<Object> {
    public static final SalmonRecordEncoder INSTANCE = new SalmonRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
