package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for BisonRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class BisonRecordEncoder implements ObjectEncoder<Object> {
    public static final BisonRecordEncoder INSTANCE = new BisonRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
