package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for HornetRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HornetRecordEncoder implements ObjectEncoder<Object> {
    public static final HornetRecordEncoder INSTANCE = new HornetRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
