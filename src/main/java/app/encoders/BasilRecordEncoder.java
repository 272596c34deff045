package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BasilRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BasilRecordEncoder implements ObjectEncoder<Object> {
    public static final BasilRecordEncoder INSTANCE = new BasilRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
