package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MagnoliaRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MagnoliaRecordEncoder implements ObjectEncoder<Object> {
    public static final MagnoliaRecordEncoder INSTANCE = new MagnoliaRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
