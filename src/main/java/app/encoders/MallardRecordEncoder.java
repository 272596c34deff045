package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MallardRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MallardRecordEncoder implements ObjectEncoder<Object> {
    public static final MallardRecordEncoder INSTANCE = new MallardRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
