package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for LilyRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class LilyRecordEncoder implements ObjectEncoder<Object> {
    public static final LilyRecordEncoder INSTANCE = new LilyRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
