package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PloverRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PloverRecordEncoder implements ObjectEncoder<Object> {
    public static final PloverRecordEncoder INSTANCE = new PloverRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
