package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BreezeRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BreezeRecordEncoder implements ObjectEncoder<Object> {
    public static final BreezeRecordEncoder INSTANCE = new BreezeRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
