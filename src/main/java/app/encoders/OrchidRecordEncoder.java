package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for OrchidRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OrchidRecordEncoder implements ObjectEncoder<Object> {
    public static final OrchidRecordEncoder INSTANCE = new OrchidRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
