package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for AspenRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AspenRecordEncoder implements ObjectEncoder<Object> {
    public static final AspenRecordEncoder INSTANCE = new AspenRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
