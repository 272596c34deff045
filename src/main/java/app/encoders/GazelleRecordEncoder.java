package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for GazelleRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GazelleRecordEncoder implements ObjectEncoder<Object> {
    public static final GazelleRecordEncoder INSTANCE = new GazelleRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
