package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SandpiperRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SandpiperRecordEncoder implements ObjectEncoder<Object> {
    public static final SandpiperRecordEncoder INSTANCE = new SandpiperRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
