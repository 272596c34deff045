package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for FernRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class FernRecordEncoder implements ObjectEncoder<Object> {
    public static final FernRecordEncoder INSTANCE = new FernRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
