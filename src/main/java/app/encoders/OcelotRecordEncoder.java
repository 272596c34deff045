package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OcelotRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OcelotRecordEncoder implements ObjectEncoder<Object> {
    public static final OcelotRecordEncoder INSTANCE = new OcelotRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
