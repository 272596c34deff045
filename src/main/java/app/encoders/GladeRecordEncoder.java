package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for GladeRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GladeRecordEncoder implements ObjectEncoder<Object> {
    public static final GladeRecordEncoder INSTANCE = new GladeRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
