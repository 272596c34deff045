package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OpalRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OpalRecordEncoder implements ObjectEncoder<Object> {
    public static final OpalRecordEncoder INSTANCE = new OpalRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
