package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PelicanRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PelicanRecordEncoder implements ObjectEncoder<Object> {
    public static final PelicanRecordEncoder INSTANCE = new PelicanRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
