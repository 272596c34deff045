package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for WisteriaRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class WisteriaRecordEncoder implements ObjectEncoder<Object> {
    public static final WisteriaRecordEncoder INSTANCE = new WisteriaRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
