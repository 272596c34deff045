package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for HazelRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HazelRecordEncoder implements ObjectEncoder<Object> {
    public static final HazelRecordEncoder INSTANCE = new HazelRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
