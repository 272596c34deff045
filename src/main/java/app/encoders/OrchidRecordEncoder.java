package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for OrchidRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class OrchidRecordEncoder implements MessageEncoder {
    public static final OrchidRecordEncoder INSTANCE = new OrchidRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
