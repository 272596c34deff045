package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CinderRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CinderRecordEncoder implements ObjectEncoder<Object> {
    public static final CinderRecordEncoder INSTANCE = new CinderRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
