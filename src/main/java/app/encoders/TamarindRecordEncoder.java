package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for TamarindRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class TamarindRecordEncoder implements ObjectEncoder<Object> {
    public static final TamarindRecordEncoder INSTANCE = new TamarindRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
