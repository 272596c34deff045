package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for HickoryRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HickoryRecordEncoder implements ObjectEncoder<Object> {
    public static final HickoryRecordEncoder INSTANCE = new HickoryRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
