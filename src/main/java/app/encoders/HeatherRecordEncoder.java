package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for HeatherRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HeatherRecordEncoder implements ObjectEncoder<Object> {
    public static final HeatherRecordEncoder INSTANCE = new HeatherRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
