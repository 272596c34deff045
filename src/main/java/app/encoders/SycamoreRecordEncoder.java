package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SycamoreRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SycamoreRecordEncoder implements ObjectEncoder<Object> {
    public static final SycamoreRecordEncoder INSTANCE = new SycamoreRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
