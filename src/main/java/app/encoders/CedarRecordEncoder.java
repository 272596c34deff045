package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CedarRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CedarRecordEncoder implements ObjectEncoder<Object> {
    public static final CedarRecordEncoder INSTANCE = new CedarRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
