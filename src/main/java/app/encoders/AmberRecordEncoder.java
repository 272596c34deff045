package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for AmberRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AmberRecordEncoder implements ObjectEncoder<Object> {
    public static final AmberRecordEncoder INSTANCE = new AmberRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
