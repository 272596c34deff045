package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for AspenRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AspenRecordEncoder implements MessageEncoder {
    public static final AspenRecordEncoder INSTANCE = new AspenRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
