package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for DahliaRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class DahliaRecordEncoder implements ObjectEncoder<Object> {
    public static final DahliaRecordEncoder INSTANCE = new DahliaRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
