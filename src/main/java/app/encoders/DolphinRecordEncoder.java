package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for DolphinRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class DolphinRecordEncoder implements ObjectEncoder<Object> {
    public static final DolphinRecordEncoder INSTANCE = new DolphinRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
