package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CoralRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CoralRecordEncoder implements ObjectEncoder<Object> {
    public static final CoralRecordEncoder INSTANCE = new CoralRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
