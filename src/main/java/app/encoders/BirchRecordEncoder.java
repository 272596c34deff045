package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BirchRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BirchRecordEncoder implements ObjectEncoder<Object> {
    public static final BirchRecordEncoder INSTANCE = new BirchRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
