package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for IbisRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class IbisRecordEncoder implements ObjectEncoder<Object> {
    public static final IbisRecordEncoder INSTANCE = new IbisRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
