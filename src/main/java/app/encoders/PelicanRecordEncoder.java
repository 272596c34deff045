package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for PelicanRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PelicanRecordEncoder implements MessageEncoder {
    public static final PelicanRecordEncoder INSTANCE = new PelicanRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
