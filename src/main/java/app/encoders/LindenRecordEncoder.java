package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for LindenRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LindenRecordEncoder implements ObjectEncoder<Object> {
    public static final LindenRecordEncoder INSTANCE = new LindenRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
