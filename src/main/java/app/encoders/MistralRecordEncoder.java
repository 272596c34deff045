package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MistralRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MistralRecordEncoder implements ObjectEncoder<Object> {
    public static final MistralRecordEncoder INSTANCE = new MistralRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
