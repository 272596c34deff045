package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for ApexRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class ApexRecordEncoder implements ObjectEncoder<Object> {
    public static final ApexRecordEncoder INSTANCE = new ApexRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
