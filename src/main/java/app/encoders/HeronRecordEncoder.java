package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for HeronRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HeronRecordEncoder implements ObjectEncoder<Object> {
    public static final HeronRecordEncoder INSTANCE = new HeronRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
