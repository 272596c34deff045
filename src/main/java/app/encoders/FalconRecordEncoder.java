package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for FalconRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class FalconRecordEncoder implements MessageEncoder {
    public static final FalconRecordEncoder INSTANCE = new FalconRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
