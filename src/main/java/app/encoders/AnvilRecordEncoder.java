package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for AnvilRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class AnvilRecordEncoder implements ObjectEncoder<Object> {
    public static final AnvilRecordEncoder INSTANCE = new AnvilRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
