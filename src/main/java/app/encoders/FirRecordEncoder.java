package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for FirRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class FirRecordEncoder implements MessageEncoder {
    public static final FirRecordEncoder INSTANCE = new FirRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
