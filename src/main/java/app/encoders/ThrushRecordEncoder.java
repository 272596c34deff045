package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for ThrushRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class ThrushRecordEncoder implements ObjectEncoder<Object> {
    public static final ThrushRecordEncoder INSTANCE = new ThrushRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
