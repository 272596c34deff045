package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for EmeraldRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class EmeraldRecordEncoder implements ObjectEncoder<Object> {
    public static final EmeraldRecordEncoder INSTANCE = new EmeraldRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
