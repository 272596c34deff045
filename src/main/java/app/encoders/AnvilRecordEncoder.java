package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for AnvilRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AnvilRecordEncoder implements MessageEncoder {
    public static final AnvilRecordEncoder INSTANCE = new AnvilRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
