package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for PloverRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PloverRecordEncoder implements MessageEncoder {
    public static final PloverRecordEncoder INSTANCE = new PloverRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
