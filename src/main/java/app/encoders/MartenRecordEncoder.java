package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MartenRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MartenRecordEncoder implements ObjectEncoder<Object> {
    public static final MartenRecordEncoder INSTANCE = new MartenRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
