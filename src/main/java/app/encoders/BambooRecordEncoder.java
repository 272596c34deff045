package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BambooRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BambooRecordEncoder implements ObjectEncoder<Object> {
    public static final BambooRecordEncoder INSTANCE = new BambooRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
