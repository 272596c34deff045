package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for GingerRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GingerRecordEncoder implements ObjectEncoder<Object> {
    public static final GingerRecordEncoder INSTANCE = new GingerRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
