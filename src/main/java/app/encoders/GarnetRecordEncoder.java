package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for GarnetRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class GarnetRecordEncoder implements ObjectEncoder<Object> {
    public static final GarnetRecordEncoder INSTANCE = new GarnetRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
