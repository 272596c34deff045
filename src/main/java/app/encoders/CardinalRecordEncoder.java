package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for CardinalRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class CardinalRecordEncoder implements ObjectEncoder<Object> {
    public static final CardinalRecordEncoder INSTANCE = new CardinalRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
