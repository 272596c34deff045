package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OwlRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OwlRecordEncoder implements ObjectEncoder<Object> {
    public static final OwlRecordEncoder INSTANCE = new OwlRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
