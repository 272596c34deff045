package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for ArborRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class ArborRecordEncoder implements ObjectEncoder<Object> {
    public static final ArborRecordEncoder INSTANCE = new ArborRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
