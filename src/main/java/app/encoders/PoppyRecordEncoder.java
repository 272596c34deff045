package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PoppyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PoppyRecordEncoder implements ObjectEncoder<Object> {
    public static final PoppyRecordEncoder INSTANCE = new PoppyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
