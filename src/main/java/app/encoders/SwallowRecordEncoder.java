package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SwallowRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SwallowRecordEncoder implements ObjectEncoder<Object> {
    public static final SwallowRecordEncoder INSTANCE = new SwallowRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
