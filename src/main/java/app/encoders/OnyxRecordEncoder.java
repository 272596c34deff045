package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OnyxRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OnyxRecordEncoder implements ObjectEncoder<Object> {
    public static final OnyxRecordEncoder INSTANCE = new OnyxRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
