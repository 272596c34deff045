package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for StarlingRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class StarlingRecordEncoder implements ObjectEncoder<Object> {
    public static final StarlingRecordEncoder INSTANCE = new StarlingRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
