package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for HollyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HollyRecordEncoder implements ObjectEncoder<Object> {
    public static final HollyRecordEncoder INSTANCE = new HollyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
