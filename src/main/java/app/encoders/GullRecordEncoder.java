package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for GullRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GullRecordEncoder implements ObjectEncoder<Object> {
    public static final GullRecordEncoder INSTANCE = new GullRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
