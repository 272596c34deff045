package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for GladeRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GladeRecordEncoder implements MessageEncoder {
    public static final GladeRecordEncoder INSTANCE = new GladeRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
