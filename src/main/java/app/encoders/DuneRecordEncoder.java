package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for DuneRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class DuneRecordEncoder implements ObjectEncoder<Object> {
    public static final DuneRecordEncoder INSTANCE = new DuneRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
