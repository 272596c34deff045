package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for FirRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class FirRecordEncoder implements ObjectEncoder<Object> {
    public static final FirRecordEncoder INSTANCE = new FirRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
