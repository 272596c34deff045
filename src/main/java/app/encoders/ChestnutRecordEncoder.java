package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for ChestnutRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class ChestnutRecordEncoder implements ObjectEncoder<Object> {
    public static final ChestnutRecordEncoder INSTANCE = new ChestnutRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
