package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for ElmRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class ElmRecordEncoder implements ObjectEncoder<Object> {
    public static final ElmRecordEncoder INSTANCE = new ElmRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
