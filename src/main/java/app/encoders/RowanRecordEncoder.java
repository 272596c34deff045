package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for RowanRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class RowanRecordEncoder implements ObjectEncoder<Object> {
    public static final RowanRecordEncoder INSTANCE = new RowanRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
