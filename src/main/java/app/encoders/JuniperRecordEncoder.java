package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for JuniperRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class JuniperRecordEncoder implements ObjectEncoder<Object> {
    public static final JuniperRecordEncoder INSTANCE = new JuniperRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
