package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for WalnutRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class WalnutRecordEncoder implements ObjectEncoder<Object> {
    public static final WalnutRecordEncoder INSTANCE = new WalnutRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
