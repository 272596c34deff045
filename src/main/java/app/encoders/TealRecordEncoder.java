package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for TealRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class TealRecordEncoder implements ObjectEncoder<Object> {
    public static final TealRecordEncoder INSTANCE = new TealRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
