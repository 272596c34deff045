package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for IrisRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class IrisRecordEncoder implements ObjectEncoder<Object> {
    public static final IrisRecordEncoder INSTANCE = new IrisRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
