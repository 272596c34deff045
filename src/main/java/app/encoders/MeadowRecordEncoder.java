package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for MeadowRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MeadowRecordEncoder implements MessageEncoder {
    public static final MeadowRecordEncoder INSTANCE = new MeadowRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
