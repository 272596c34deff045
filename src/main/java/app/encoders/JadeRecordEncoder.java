package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for JadeRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class JadeRecordEncoder implements ObjectEncoder<Object> {
    public static final JadeRecordEncoder INSTANCE = new JadeRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
