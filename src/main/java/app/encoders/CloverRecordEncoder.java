package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CloverRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CloverRecordEncoder implements ObjectEncoder<Object> {
    public static final CloverRecordEncoder INSTANCE = new CloverRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
