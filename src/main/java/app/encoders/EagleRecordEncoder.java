package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for EagleRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class EagleRecordEncoder implements ObjectEncoder<Object> {
    public static final EagleRecordEncoder INSTANCE = new EagleRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
