package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OspreyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OspreyRecordEncoder implements ObjectEncoder<Object> {
    public static final OspreyRecordEncoder INSTANCE = new OspreyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
