package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for PoplarRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class PoplarRecordEncoder implements ObjectEncoder<Object> {
    public static final PoplarRecordEncoder INSTANCE = new PoplarRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
